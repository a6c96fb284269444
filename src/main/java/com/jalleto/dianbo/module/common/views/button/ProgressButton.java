/*
 * A button whose background is a ProgressDrawable, so progress is painted behind its label.
 * Callers pass raw progress and max values; the button drops non-positive ones and forwards the
 * rest to the drawable, which keeps the state and redraws itself.
 */
package com.jalleto.dianbo.module.common.views.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;

/**
 * 描述：支持设置进度条的button
 * updateProgress(long progress, long max) 设置进度条进度，progress > 0 且 max > 0 时生效
 * resetProgress() 重置进度
 */
public class ProgressButton extends AppCompatButton {
    /**
     * 进度条绘制
     */
    private ProgressDrawable mProgressDrawable;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the drawable is always built once from the same
     * attrs.
     */
    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        // The drawable reads the ProgressButton styleable attributes from attrs, and setBackground
        // replaces any background the theme or XML gave the button.
        mProgressDrawable = new ProgressDrawable(context, attrs);
        setBackground(mProgressDrawable);
    }

    /**
     * 更新进度
     *
     * @param progress 进度 progress > 0
     * @param max      总进度 max > 0
     */
    public void updateProgress(long progress, long max) {
        // A zero or negative value is ignored, so updateProgress(0, 100) leaves the old bar in
        // place; use resetProgress to clear it.
        if (EmptyUtil.isNotEmpty(mProgressDrawable) && progress > 0 && max > 0) {
            mProgressDrawable.setProgress(progress, max);
        }
    }

    /**
     * 重置进度
     */
    public void resetProgress() {
        if (EmptyUtil.isNotEmpty(mProgressDrawable)) {
            mProgressDrawable.resetProgress();
        }
    }
}
