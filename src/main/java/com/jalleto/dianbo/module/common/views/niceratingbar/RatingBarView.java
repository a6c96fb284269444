/*
 * Draws a row of five-pointed stars and turns touches into a whole score, but only when a listener
 * is set and the view is enabled. Star count, size and spacing are read once from the attributes
 * in the constructor and fix the measured size. onDraw colours the first mRatingScore stars and
 * rebuilds each star into one shared Path. A score set in code is clamped to 0..count, while a
 * touch gives at least 1, and the listener hears only changes, with the view's tag as bindObject.
 */
package com.jalleto.dianbo.module.common.views.niceratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalleto.dianbo.module.common.R;

/**
 * Row of stars (rbv_star_count, 5 by default) showing a whole score. When a rating listener is
 * set, tapping or dragging over the stars sets the score (at least 1) and reports it with the
 * view's tag.
 */
public class RatingBarView extends View {
    private static final int ON_COLOR = 0xFFFFB400;
    private static final int OFF_COLOR = 0xFFE0E0E0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final int mStarCount;
    private final int mStarSize;
    private final int mStarSpace;
    private int mRatingScore;
    private OnRatingListener mOnRatingListener;

    public interface OnRatingListener {
        void onRating(Object bindObject, int ratingScore);
    }

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        mStarCount = ta.getInt(R.styleable.RatingBarView_rbv_star_count, 5);
        mStarSize = ta.getDimensionPixelSize(R.styleable.RatingBarView_rbv_star_size, (int) (20 * density));
        mStarSpace = ta.getDimensionPixelSize(R.styleable.RatingBarView_rbv_star_space, (int) (6 * density));
        mRatingScore = ta.getInt(R.styleable.RatingBarView_rbv_rating, 0);
        ta.recycle();
    }

    public void setOnRatingListener(OnRatingListener listener) {
        mOnRatingListener = listener;
    }

    public void setRatingScore(int score) {
        mRatingScore = Math.max(0, Math.min(mStarCount, score));
        invalidate();
    }

    public int getRatingScore() {
        return mRatingScore;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 stars of 60px with 18px gaps and no padding give 5*60 + 4*18 = 372px wide and
        // 60px high; resolveSize then fits this to the parent's limits.
        int width = getPaddingLeft() + getPaddingRight() + mStarCount * mStarSize + (mStarCount - 1) * mStarSpace;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or when disabled, touches get View's default handling and the score
        // cannot change.
        if (mOnRatingListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Each star and the gap after it form one slot: with 60px stars, 18px gaps and x =
            // 100, 100/78 = 1.28 truncates to 1, plus 1 gives score 2, so a touch in the gap right
            // of a star counts for that star.
            int score = (int) ((event.getX() - getPaddingLeft()) / (mStarSize + mStarSpace)) + 1;
            // Clamping makes a touch left of the first star give 1 and one past the last star give
            // the star count, so a drag cannot clear the rating.
            score = Math.max(1, Math.min(mStarCount, score));
            // Only changes are reported, so a drag fires the listener once per new score, not once
            // per move event.
            if (score != mRatingScore) {
                setRatingScore(score);
                mOnRatingListener.onRating(getTag(), score);
            }
            return true;
        }
        // Other actions, such as cancel, are consumed too, without changing the score.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStarCount; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpace);
            mPaint.setColor(i < mRatingScore ? ON_COLOR : OFF_COLOR);
            buildStar(left, getPaddingTop(), mStarSize);
            canvas.drawPath(mStar, mPaint);
        }
    }

    private void buildStar(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Ten points alternate between the outer radius and an inner one at 0.4 of it, 36 degrees
        // apart, starting straight up at -90 degrees; with size 60 the tips lie 30px and the inner
        // corners 12px from the centre.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
