/*
 * A Button whose constructors all end in the three-argument one. It passes the platform
 * buttonStyle as the default style, then RoundButtonDrawable.applyTo sets the rounded rb_*
 * background and keeps the padding.
 */
package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button with a solid rounded background (rb_* attributes).
 */
public class RoundButton extends Button {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundButtonDrawable.applyTo(this, attrs, defStyleAttr);
    }
}
