/*
 * Draws a rounded rectangle along the bottom edge whose ends are interpolated between the current
 * title and the next by the pager offset. Position data comes from onPositionDataProvide and
 * position and offset from onPageScrolled; both store their input and invalidate, and onDraw
 * computes the rectangle from that state. lineLeft and lineRight choose each title's line ends by
 * mMode. With two or more gradient colours a LinearGradient shader replaces the flat colour.
 */
package com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Rounded line at the bottom of the tab row, sliding with the pager. Its width is the whole
 * title (MODE_MATCH_EDGE), the title's text (MODE_WRAP_CONTENT) or lineWidth (MODE_EXACTLY).
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /** gradient colours run from left to right */
    public static final int GRADIENT_HORIZONTAL = 1;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    /**
     * Defaults to 0, a transparent colour, until setColor is called.
     */
    private int mColor;
    private int[] mGradientColors;
    private int mGradientOrientation = GRADIENT_HORIZONTAL;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList;
    /**
     * Position and offset from the last onPageScrolled; onDraw interpolates with them.
     */
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // Defaults of 3dp height and 10dp width, e.g. 9px and 30px at density 3.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Clamps the position when the list is shorter than the last reported page.
        int index = Math.min(mPosition, mPositionDataList.size() - 1);
        PositionData current = mPositionDataList.get(index);
        PositionData next = mPositionDataList.get(Math.min(index + 1, mPositionDataList.size() - 1));
        // In MODE_MATCH_EDGE with the current title at 0..200, the next at 200..320 and offset
        // 0.25, the line runs from 50 to 230.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * mOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * mOffset;
        // The line is mLineHeight tall and flush with the bottom edge.
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        // A single colour cannot form a gradient, so one colour or none falls back to mColor.
        if (mGradientColors != null && mGradientColors.length > 1) {
            boolean horizontal = mGradientOrientation == GRADIENT_HORIZONTAL;
            // A new shader is made each frame because the line's ends move; horizontal runs across
            // the line, otherwise from its top to its bottom.
            mPaint.setShader(new LinearGradient(left, mLineRect.top, horizontal ? right : left,
                    horizontal ? mLineRect.top : mLineRect.bottom, mGradientColors, null, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
            mPaint.setColor(mColor);
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.mContentLeft;
            case MODE_EXACTLY:
                // Centres a line of mLineWidth in the title: a title at 100..300 with width 30
                // gives 185..215.
                return data.mLeft + (data.width() - mLineWidth) / 2;
            default:
                return data.mLeft;
        }
    }

    private float lineRight(PositionData data) {
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                return data.mContentRight;
            case MODE_EXACTLY:
                return data.mLeft + (data.width() + mLineWidth) / 2;
            default:
                return data.mRight;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While the offset is non-zero, onPageScrolled keeps setting the position, so a selection
        // is applied here only at rest.
        if (mOffset == 0) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // Kept by reference, not copied; changes to the caller's list show at the next draw.
        mPositionDataList = dataList;
        invalidate();
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Only the three MODE constants, 0 to 2, are accepted.
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Paints the line with these colours; orientation GRADIENT_HORIZONTAL runs them from left to
     * right, any other value from top to bottom.
     */
    public void setGradientColor(int[] colors, int orientation) {
        // A null or one-element array makes onDraw use the flat colour; the array is kept by
        // reference.
        mGradientColors = colors;
        mGradientOrientation = orientation;
    }
}
