/*
 * Draws a circular progress indicator: a light-grey full ring as the track, a pink arc over it
 * whose sweep is progress/max of 360 degrees, and optional centred text. The setters keep max at 1
 * or more and progress within 0..max, then invalidate so onDraw repaints. onDraw reads only these
 * fields and the view's size and padding, so the setters may be called in any order, though
 * progress is clamped against whatever max is current at that moment.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with the progress (0 to max). The text in the middle
 * comes from the formatter; with a null formatter no text is drawn.
 */
public class CircleProgressBar extends View {

    /** Turns the progress into the text drawn in the middle of the ring. */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    private static final int DEFAULT_MAX = 100;
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Kept at 1 or more by setMax, so the divisions in the default formatter and in onDraw never
     * divide by zero.
     */
    private int mMax = DEFAULT_MAX;
    private int mProgress;
    /**
     * Integer percentage rounded down: progress 37 with max 50 gives 37 * 100 / 50 = 74, shown as
     * "74%".
     */
    private ProgressFormatter mProgressFormatter = (progress, max) -> (progress * 100 / max) + "%";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stroke widths and text size are given in dp and scaled to pixels, e.g. 3dp at density 2
        // is a 6px stroke.
        float density = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(3 * density);
        mBackgroundPaint.setColor(Color.LTGRAY);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(3 * density);
        mProgressPaint.setColor(Color.rgb(255, 64, 129));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setColor(Color.WHITE);
    }

    public void setProgressFormatter(@Nullable ProgressFormatter progressFormatter) {
        mProgressFormatter = progressFormatter;
        invalidate();
    }

    public void setMax(int max) {
        // A max below 1 becomes 1, and progress is cut down to fit: progress 80 followed by
        // setMax(50) leaves progress at 50.
        mMax = Math.max(1, max);
        mProgress = Math.min(mProgress, mMax);
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    public void setProgress(int progress) {
        // Clamped into 0..max: -5 becomes 0, and 150 with max 100 becomes 100; setting progress
        // before raising max therefore loses the excess.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's outline, so insetting by half its width keeps the
        // whole ring inside the padding instead of clipping its outer half; both paints share the
        // same width, so one inset fits both.
        float inset = mProgressPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(mRect, 0, 360, false, mBackgroundPaint);
        // The arc starts at -90 degrees (12 o'clock) and a positive sweep runs clockwise, e.g. 25
        // of 100 gives a 90-degree sweep ending at 3 o'clock.
        canvas.drawArc(mRect, -90, 360f * mProgress / mMax, false, mProgressPaint);
        if (mProgressFormatter != null) {
            CharSequence text = mProgressFormatter.format(mProgress, mMax);
            // A formatter may return null for some values, in which case only the ring is drawn.
            if (text != null) {
                // Ascent is negative and descent positive, so subtracting half their sum moves the
                // baseline down to centre the glyphs, e.g. ascent -11 and descent 3 give y =
                // centerY + 4.
                float y = mRect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                canvas.drawText(text, 0, text.length(), mRect.centerX(), y, mTextPaint);
            }
        }
    }
}
