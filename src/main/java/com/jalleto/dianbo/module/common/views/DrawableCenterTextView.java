/*
 * Shifts the normal TextView drawing to the right by half of the spare width, so a left compound
 * drawable and the text sit together in the middle. When there is no left drawable, or they
 * already fill the space between the paddings, it draws as a plain TextView.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose left drawable and text are centred together, instead of the drawable sitting
 * at the left edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            // The block being centred is the text, the left drawable and the gap between them,
            // measured with the view's own paint.
            float contentWidth = textWidth + left.getBounds().width() + getCompoundDrawablePadding();
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
            if (space > 0) {
                canvas.save();
                // Moves everything by half of the spare space; for example, 200 px spare gives a
                // 100 px shift. The save and restore keep this shift out of later drawing on the
                // same canvas.
                canvas.translate(space / 2f, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
