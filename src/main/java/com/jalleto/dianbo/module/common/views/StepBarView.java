/*
 * Draws the steps evenly across the content width. Each step gets an equal slot, with its numbered
 * circle at the slot's centre, a line to the next circle, and its description centred below. The
 * height is measured from a fixed band for the circles, a gap and one line of text. setData and
 * setCheckNum swap the steps or the progress point and redraw.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.jalleto.dianbo.module.common.models.StepDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal progress of steps: a numbered circle per step joined by lines, the step's text
 * below. Steps whose index is not past the check number are done and drawn highlighted.
 */
public class StepBarView extends View {
    private static final int DONE_COLOR = 0xFFFF3B30;
    private static final int TODO_COLOR = 0xFFCCCCCC;
    private static final int TEXT_COLOR = 0xFF666666;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private List<StepDataModel> mData = new ArrayList<>();
    /**
     * A step counts as done when its own getIndex() is at most this value; its position in the
     * list does not matter here.
     */
    private int mCheckNum;

    public StepBarView(Context context) {
        this(context, null);
    }

    public StepBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCheckNum(int checkNum) {
        mCheckNum = checkNum;
        invalidate();
    }

    public void setData(List<StepDataModel> data) {
        // A null list becomes empty, and onDraw then draws nothing. The given list is kept by
        // reference, so changes to it show on the next draw.
        mData = data == null ? new ArrayList<StepDataModel>() : data;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The height is a 24 dp band for the circles, an 8 dp gap and the text's font spacing,
        // plus padding. For example, at density 2 with 32 px spacing, that is 48 + 16 + 32 = 96 px
        // before padding.
        int height = (int) (24 * density + 8 * density + mTextPaint.getFontSpacing()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mData.size();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 10 * density;
        // Each step gets an equal share of the width between the paddings. For example, 300 px
        // over 3 steps gives 100 px slots, with circle centres 50, 150 and 250 px in from the left
        // padding.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // The circles are centred 12 dp below the top padding, in the middle of the 24 dp band
        // that onMeasure allows for them.
        float cy = getPaddingTop() + 12 * density;
        mPaint.setStrokeWidth(2 * density);
        for (int i = 0; i < count; i++) {
            StepDataModel step = mData.get(i);
            boolean done = step.getIndex() <= mCheckNum;
            float cx = getPaddingLeft() + slot * i + slot / 2;
            if (i < count - 1) {
                // A connecting line takes the state of the step it leads to, so it is highlighted
                // only once the next step is done.
                boolean nextDone = mData.get(i + 1).getIndex() <= mCheckNum;
                mPaint.setColor(nextDone ? DONE_COLOR : TODO_COLOR);
                // Runs from this circle's right edge to the next circle's left edge, which is one
                // slot further on.
                canvas.drawLine(cx + radius, cy, cx + slot - radius, cy, mPaint);
            }
            mPaint.setColor(done ? DONE_COLOR : TODO_COLOR);
            canvas.drawCircle(cx, cy, radius, mPaint);
            mTextPaint.setColor(0xFFFFFFFF);
            // The number shown is the list position plus one, not the step's index. The baseline
            // offset centres the digits vertically on the circle.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            mTextPaint.setColor(done ? DONE_COLOR : TEXT_COLOR);
            String desc = step.getDesc() == null ? "" : step.getDesc();
            // The description's baseline is 8 dp below the bottom of the circle, shifted down by
            // the ascent so the top of the text starts there. A null description is drawn as
            // empty.
            canvas.drawText(desc, cx, cy + radius + 8 * density - mTextPaint.ascent(), mTextPaint);
        }
    }
}
