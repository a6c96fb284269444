/*
 * Draws two filled circles on opposite sides of the view's centre and moves them with an endlessly
 * repeating linear animator that runs a fraction from 0 to 1 every 800 ms. Each animation frame
 * stores the fraction and invalidates, and onDraw turns it into an angle. Nothing moves until
 * start is called; stop or detaching from the window cancels the animator.
 */
package com.jalleto.dianbo.module.common.views.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading mark: two balls of different colours circling each other while started.
 */
public class TwoBallRotationProgressBar extends View {
    private static final int DURATION = 800;
    private static final int COLOR_ONE = 0xFFFF3B30;
    private static final int COLOR_TWO = 0xFF1E90FF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mFraction;

    public TwoBallRotationProgressBar(Context context) {
        this(context, null);
    }

    public TwoBallRotationProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // A running animator is reused, so repeated start calls do not stack animators.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Cleared so the next start builds a fresh animator.
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 40dp square, e.g. 120px at density 3; resolveSize lets an exact or smaller
        // at-most spec win.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is an eighth of the shorter side, and the orbit keeps the ball inside: a
        // 120px square gives radius 15 and orbit 45, reaching 60, half the side.
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        float orbit = Math.min(getWidth(), getHeight()) / 2f - radius;
        double angle = mFraction * 2 * Math.PI;
        float dx = (float) (Math.cos(angle) * orbit);
        // The vertical swing is a third of the horizontal, giving a flat ellipse; the second ball
        // is mirrored through the centre.
        float dy = (float) (Math.sin(angle) * orbit / 3);
        mPaint.setColor(COLOR_ONE);
        canvas.drawCircle(cx + dx, cy + dy, radius, mPaint);
        mPaint.setColor(COLOR_TWO);
        canvas.drawCircle(cx - dx, cy - dy, radius, mPaint);
    }
}
