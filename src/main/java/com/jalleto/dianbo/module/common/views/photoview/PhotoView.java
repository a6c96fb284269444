/*
 * Shows a picture through three matrices: mBaseMatrix fits the drawable into the view, mSuppMatrix
 * holds the user's zoom and pan, and mDrawMatrix is their product handed to setImageMatrix. The
 * gesture callbacks change only mSuppMatrix and then call applyMatrix. applyMatrix rebuilds the
 * draw matrix and shifts both matrices, so the picture stays centred while smaller than the view
 * and leaves no gap at an edge while larger. A new drawable resets the zoom; a size change refits
 * the base and keeps the zoom. The zoom level is the x scale of mSuppMatrix, so 1 means fitted.
 */
package com.jalleto.dianbo.module.common.views.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for looking at a picture: fitted to the view at first, zoomed by pinching or by a
 * double tap (which toggles between fitted and 2.5x), moved by dragging while zoomed. A single
 * tap is a click.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 5f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view draw with the matrix passed to setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // The factor is trimmed so the zoom stays between 1 and MAX_SCALE: at zoom 4 a
                // pinch factor of 1.5 becomes 5/4 = 1.25 and ends exactly at 5.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor < 1f) {
                    factor = 1f / scale;
                }
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 threshold leaves room for float error after pinching back to fitted
                // size; a zoomed picture snaps back to fitted, and a fitted one zooms 2.5x around
                // the tap point.
                if (getScale() > 1.01f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fitted size the picture is not moved, and because onTouchEvent then makes no
                // request to its parent, the parent may take the drag.
                if (getScale() <= 1.01f) {
                    return false;
                }
                // Scroll distances are the finger's movement reversed, so negating them moves the
                // picture with the finger; applyMatrix then stops it at the edges.
                mSuppMatrix.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }
        });
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // This reads as the zoom level because mSuppMatrix only ever receives uniform scales,
        // translations and resets here.
        return values[Matrix.MSCALE_X];
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Both detectors have handled the event first, so the zoom this event just set decides;
        // the request is dropped on ACTION_UP, so the next gesture starts with the parent able to
        // intercept.
        if (getScale() > 1.01f && getParent() != null) {
            // a zoomed picture keeps the drag for itself
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        // Always true, so this view keeps receiving the whole gesture, which both detectors need.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mSuppMatrix == null) {
            // called by the super constructor, before this view's fields exist
            return;
        }
        // A new picture starts fitted, with no zoom or pan carried over.
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        // With no drawable, no view size yet, or no intrinsic size (as for a colour drawable), the
        // base stays the identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // CENTER scales uniformly to fit inside and centres: a 2000x1000 picture in a
            // 1000x1000 view gets scale 0.5 and sits 250px down.
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        if (d != null) {
            // keep the picture over the view: no empty band while it is larger than the view
            mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            float dx = 0;
            float dy = 0;
            // Example: a picture 800px wide in a 1000px view with its left at 50 gets dx = 100 -
            // 50 = 50 and is centred; at 1500px wide with its left at 20 it gets dx = -20, closing
            // the gap.
            if (mRect.width() <= getWidth()) {
                dx = (getWidth() - mRect.width()) / 2 - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < getWidth()) {
                dx = getWidth() - mRect.right;
            }
            if (mRect.height() <= getHeight()) {
                dy = (getHeight() - mRect.height()) / 2 - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < getHeight()) {
                dy = getHeight() - mRect.bottom;
            }
            // The correction also goes into mSuppMatrix, so the next gesture starts from the
            // corrected position.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mDrawMatrix);
    }
}
