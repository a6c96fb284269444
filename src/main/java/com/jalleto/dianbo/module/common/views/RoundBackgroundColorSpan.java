/*
 * Replaces the spanned characters with a pill. The text is measured and drawn with a copy of the
 * line's paint set to the tag text size. A rounded rectangle as tall as that text is drawn centred
 * between the line's top and bottom. The text sits inside it with one padding on each side, and
 * getSize reserves room for all of this.
 */
package com.jalleto.dianbo.module.common.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text as a small tag: own text size and colour on a rounded background, with
 * a horizontal padding around the text.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int mBgColor;
    private final int mTextColor;
    private final int mPadding;
    private final int mRadius;
    private final int mTextSize;

    public RoundBackgroundColorSpan(int bgColor, int textColor, int padding, int radius, int textSize) {
        mBgColor = bgColor;
        mTextColor = textColor;
        mPadding = padding;
        mRadius = radius;
        mTextSize = textSize;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, 40 px of text with a padding of 6 gives 58 px, of which the background
        // takes 52.
        Paint p = tagPaint(paint);
        // the tag is followed by one padding of space before the next text
        return (int) (p.measureText(text, start, end) + mPadding * 3);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        // The background covers one padding on each side of the text, so it is one padding
        // narrower than the width getSize reserved.
        float width = p.measureText(text, start, end) + mPadding * 2;
        Paint.FontMetrics fm = p.getFontMetrics();
        // The background is exactly as tall as the tag text, from ascent to descent, not as tall
        // as the line.
        float textHeight = fm.descent - fm.ascent;
        float centerY = (top + bottom) / 2f;
        RectF rect = new RectF(x, centerY - textHeight / 2f, x + width, centerY + textHeight / 2f);
        int oldColor = p.getColor();
        p.setColor(mBgColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, p);
        p.setColor(mTextColor);
        // The text starts one padding in from the background's left edge. Its baseline is placed
        // so that its ascent-to-descent box is centred on centerY, the same centre as the
        // background.
        canvas.drawText(text, start, end, x + mPadding, centerY - (fm.ascent + fm.descent) / 2f, p);
        p.setColor(oldColor);
    }

    /**
     * Works on a copy, so the line's own paint keeps its size and colour for the rest of the text.
     */
    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(mTextSize);
        p.setAntiAlias(true);
        return p;
    }
}
