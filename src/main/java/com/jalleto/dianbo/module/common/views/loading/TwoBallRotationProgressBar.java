package com.jalleto.dianbo.module.common.views.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The loading indicator: two balls of different colours circling each other while it runs.
 */
public class TwoBallRotationProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 360f);
    private float mAngle;

    public TwoBallRotationProgressBar(Context context) {
        this(context, null);
    }

    public TwoBallRotationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public void start() {
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stop() {
        mAnimator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) / 3f;
        double rad = Math.toRadians(mAngle);
        float dx = (float) Math.cos(rad) * radius;
        float dy = (float) Math.sin(rad) * radius;
        mPaint.setColor(Color.parseColor("#FF4B5B"));
        canvas.drawCircle(cx + dx, cy + dy, radius * 0.8f, mPaint);
        mPaint.setColor(Color.parseColor("#6CBEF2"));
        canvas.drawCircle(cx - dx, cy - dy, radius * 0.8f, mPaint);
    }
}
