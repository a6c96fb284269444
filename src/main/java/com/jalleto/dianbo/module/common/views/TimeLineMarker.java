package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One node of a vertical time line: a dot with the line going up to the previous node and down
 * to the next. The first node (start) has no line above and a highlighted dot; the last (end)
 * has no line below.
 */
public class TimeLineMarker extends View {
    private static final int LINE_COLOR = 0xFFE5E5E5;
    private static final int DOT_COLOR = 0xFFCCCCCC;
    private static final int START_COLOR = 0xFFFF3B30;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mStart;
    private boolean mEnd;

    public TimeLineMarker(Context context) {
        this(context, null);
    }

    public TimeLineMarker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStart(boolean start) {
        mStart = start;
        invalidate();
    }

    public void setEnd(boolean end) {
        mEnd = end;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float radius = (mStart ? 5 : 4) * density;
        float cy = getPaddingTop() + 12 * density;
        mPaint.setColor(LINE_COLOR);
        mPaint.setStrokeWidth(density);
        if (!mStart) {
            canvas.drawLine(cx, 0, cx, cy - radius, mPaint);
        }
        if (!mEnd) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), mPaint);
        }
        mPaint.setColor(mStart ? START_COLOR : DOT_COLOR);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }
}
