/*
 * A TextView whose constructors all lead to the three-argument one, with no default style
 * attribute in the two-argument form. RoundButtonDrawable.applyTo then sets the rounded rb_*
 * background and keeps the padding.
 */
package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a solid rounded background (rb_* attributes).
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundButtonDrawable.applyTo(this, attrs, defStyleAttr);
    }
}
