package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The live room's slide layer: a plain container laid over the video.
 */
public class SlideMenu extends FrameLayout {

    public SlideMenu(Context context) {
        super(context);
    }

    public SlideMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
