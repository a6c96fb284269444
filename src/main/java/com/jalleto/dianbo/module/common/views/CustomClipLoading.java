/*
 * Shows a two-ball rotating progress indicator inflated from a layout, which the start_auto
 * attribute can start as soon as the view is created. beginLoading starts the indicator and shows
 * it; stop halts it and hides both it and this container; loadingCompleted only hides the
 * container.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.views.loading.TwoBallRotationProgressBar;

public class CustomClipLoading extends FrameLayout implements View.OnClickListener {

    private TwoBallRotationProgressBar mRefreshLoading;
    private boolean isStartAuto = false;//默认不会自启动

    public CustomClipLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomClipLoading(Context context) {
        this(context, null, 0);
    }

    public CustomClipLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.loading, this, true);
        // Registering a click listener makes this view clickable, so taps on the overlay are taken
        // here rather than passed to views beneath it.
        setOnClickListener(this);
        mRefreshLoading = findViewById(R.id.tjj_refresh_loading);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomClipLoading);
        isStartAuto = typedArray.getBoolean(R.styleable.CustomClipLoading_start_auto, false);
        typedArray.recycle();
        if (isStartAuto) {
            beginLoading();
        }
    }

    public void beginLoading() {
        // The indicator comes from findViewById, so this guards against the layout not holding
        // that id.
        if (mRefreshLoading != null) {
            mRefreshLoading.start();
            mRefreshLoading.setVisibility(VISIBLE);
        }
    }

    public void loadingCompleted() {
        setVisibility(GONE);
    }

    public void stop() {
        if (mRefreshLoading == null) return;
        mRefreshLoading.stop();
        if (mRefreshLoading.getVisibility() == VISIBLE) {
            mRefreshLoading.setVisibility(GONE);
        }
        // The container is hidden even when the indicator was already hidden.
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {

    }
}
