/*
 * An EditText whose constructors all lead to the three-argument one, using the platform
 * editTextStyle as default. RoundButtonDrawable.applyTo then sets the rounded rb_* background and
 * keeps the padding.
 */
package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText with a solid rounded background (rb_* attributes).
 */
public class RoundEditText extends EditText {

    public RoundEditText(Context context) {
        this(context, null);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundButtonDrawable.applyTo(this, attrs, defStyleAttr);
    }
}
