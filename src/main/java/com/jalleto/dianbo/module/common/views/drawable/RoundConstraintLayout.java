/*
 * A ConstraintLayout whose constructors all lead to the three-argument one. It uses no default
 * style attribute in the two-argument form, then lets RoundButtonDrawable.applyTo replace its
 * background from the rb_* attributes while keeping its padding.
 */
package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout with a solid rounded background (rb_* attributes).
 */
public class RoundConstraintLayout extends ConstraintLayout {

    public RoundConstraintLayout(Context context) {
        this(context, null);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundButtonDrawable.applyTo(this, attrs, defStyleAttr);
    }
}
