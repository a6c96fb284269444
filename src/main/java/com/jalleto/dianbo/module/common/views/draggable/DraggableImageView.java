/*
 * Shows one zoomable image that can be dragged down to close. It is a FrameLayout around a single
 * PhotoView that fills it, and showImage loads the full-size url into it through ImageLoader.
 * onInterceptTouchEvent watches each gesture and takes it over once the finger moves clearly
 * downward. From then on onTouchEvent moves and shrinks the photo, and on release either runs the
 * close action or animates the photo back. Taps and long presses go to the PhotoView's own
 * listeners.
 */
package com.jalleto.dianbo.module.common.views.draggable;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalleto.dianbo.module.common.views.draggable.entities.DraggableImageInfo;
import com.jalleto.dianbo.module.common.views.photoview.PhotoView;
import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;

/**
 * One big image (zoomable) that can be dragged down to close: dragging it further than a
 * quarter of the view's height and letting go closes it, less puts it back. A tap closes too; a
 * long press reports the image url.
 */
public class DraggableImageView extends FrameLayout {

    private final PhotoView mPhotoView;
    private final int mTouchSlop;
    private DraggableImageInfo mInfo;
    private OnPhotoViewLongClickListener mLongClickListener;
    /**
     * May stay null; close() then does nothing.
     */
    private Runnable mCloseAction;
    private float mDownX;
    private float mDownY;
    /**
     * Shared by the two touch methods. It is set only in onInterceptTouchEvent and cleared on each
     * new down and on up or cancel.
     */
    private boolean mDragging;

    public interface OnPhotoViewLongClickListener {
        boolean onLongClick(String url);
    }

    public DraggableImageView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPhotoView = new PhotoView(context);
        addView(mPhotoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPhotoView.setOnClickListener(v -> close());
        // Returns false (not consumed) when no listener is set or no image has been shown. The url
        // is getOriginImg(), which is "" when the image has no full-size url.
        mPhotoView.setOnLongClickListener(v -> mLongClickListener != null && mInfo != null
                && mLongClickListener.onLongClick(mInfo.getOriginImg()));
    }

    public void setOnLongClickListener(OnPhotoViewLongClickListener listener) {
        mLongClickListener = listener;
    }

    /**
     * Run when the image is tapped or dragged away.
     */
    public void setCloseAction(Runnable closeAction) {
        mCloseAction = closeAction;
    }

    /**
     * info must not be null, since its url is read directly.
     */
    public void showImage(DraggableImageInfo info) {
        mInfo = info;
        ImageLoader.instance().loadImage(getContext(), ImageConfigImpl.builder()
                .url(info.getOriginImg()).imageView(mPhotoView).build());
    }

    private void close() {
        if (mCloseAction != null) {
            mCloseAction.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Each gesture starts out not dragging.
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Downward only, and mostly vertical. Example with a slop of 16px: dy 40 and dx 15
                // gives 40 > 16 and 40 > 30, so dragging starts. With dx 25 the check is 40 > 50,
                // which fails, so the PhotoView keeps the move for its own panning.
                if (dy > mTouchSlop && dy > Math.abs(ev.getX() - mDownX) * 2) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the PhotoView, which gets a cancel;
        // later events arrive in onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        // Upward movement is clamped to 0, so the photo never rises above where it started.
        float dy = Math.max(0, ev.getY() - mDownY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mPhotoView.setTranslationY(dy);
                // Shrinks with distance, never below half size. Example with a height of 2000: dy
                // 500 gives scale 0.75, and any dy of 1000 or more gives 0.5. Math.max(1, ...)
                // avoids dividing by zero before layout.
                float scale = 1f - Math.min(0.5f, dy / Math.max(1, getHeight()));
                mPhotoView.setScaleX(scale);
                mPhotoView.setScaleY(scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Example with a height of 2000: releasing beyond 500px closes. A cancel always
                // snaps back, whatever the distance.
                if (dy > getHeight() / 4f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    close();
                } else {
                    mPhotoView.animate().translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                }
                return true;
            default:
                // Other actions, such as a second finger, are consumed while dragging.
                return true;
        }
    }
}
