/*
 * Draws the image through the ImageView's own onDraw while a clip path limits it to a circle or a
 * rounded rectangle, then strokes a border on top. The shape attributes are read once in the
 * constructor, and setCornerRadius and setCircle change them and redraw. With neither a circle nor
 * a positive radius, or before the view has a size, the image is drawn unclipped, but the border
 * still applies. Circle mode wins over the corner radius.
 */
package com.jalleto.dianbo.module.common.views.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalleto.dianbo.module.common.R;

/**
 * ImageView whose picture is clipped to rounded corners (riv_corner_radius) or to a circle
 * (riv_is_circle), with an optional border.
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCornerRadius;
    private boolean mIsCircle;
    private int mBorderWidth;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView, defStyleAttr, 0);
        mCornerRadius = ta.getDimensionPixelSize(R.styleable.RadiusImageView_riv_corner_radius, 0);
        mIsCircle = ta.getBoolean(R.styleable.RadiusImageView_riv_is_circle, false);
        mBorderWidth = ta.getDimensionPixelSize(R.styleable.RadiusImageView_riv_border_width, 0);
        mBorderPaint.setColor(ta.getColor(R.styleable.RadiusImageView_riv_border_color, 0));
        ta.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
    }

    public void setCornerRadius(int radius) {
        mCornerRadius = radius;
        invalidate();
    }

    public void setCircle(boolean isCircle) {
        mIsCircle = isCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if ((!mIsCircle && mCornerRadius <= 0) || w == 0 || h == 0) {
            super.onDraw(canvas);
            drawBorder(canvas, w, h);
            return;
        }
        mClipPath.reset();
        mRect.set(0, 0, w, h);
        if (mIsCircle) {
            // The circle uses the shorter side, so in a 200x100 view it has radius 50 centred at
            // (100, 50) and both ends are clipped away.
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // Saving and restoring keeps the clip to the image, so the border is drawn outside it.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawBorder(canvas, w, h);
    }

    private void drawBorder(Canvas canvas, int w, int h) {
        // Border colour 0, the default, means no border even when a width is set.
        if (mBorderWidth <= 0 || mBorderPaint.getColor() == 0) {
            return;
        }
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // view: a 4px border is drawn on a path 2px in.
        float half = mBorderWidth / 2f;
        if (mIsCircle) {
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - half, mBorderPaint);
        } else {
            mRect.set(half, half, w - half, h - half);
            canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mBorderPaint);
        }
    }
}
