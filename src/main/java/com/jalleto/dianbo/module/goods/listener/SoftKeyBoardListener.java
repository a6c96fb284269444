/*
 * Infers the soft keyboard state from global layout passes of the activity's decor view. Each pass
 * measures the visible window frame and compares its height with a stored baseline. A change of
 * more than 200 px in either direction is reported to the listener and becomes the new baseline.
 * Smaller changes leave the baseline as it is, so a slow drift adds up until it crosses the
 * threshold.
 */
package com.jalleto.dianbo.module.goods.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the visible height of an activity's window and reports the soft keyboard opening
 * (the visible part shrinks by more than 200 px) and closing (it grows back by as much).
 */
public class SoftKeyBoardListener {
    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first pass, while the baseline is still 0, only records the height and
                // reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                int change = rootViewVisibleHeight - visibleHeight;
                // Example: the baseline is 1920 and the keyboard cuts the visible height to 1100.
                // The change is 820, which is above 200, so keyBoardShow(820) fires and 1100
                // becomes the baseline; going back to 1920 then gives -820 and keyBoardHide(820).
                if (change > 200) {
                    if (onSoftKeyBoardChangeListener != null) onSoftKeyBoardChangeListener.keyBoardShow(change);
                    // The baseline moves even with no listener, so a listener set later compares
                    // against the current height.
                    rootViewVisibleHeight = visibleHeight;
                } else if (change < -200) {
                    // The change is negated so that the hide callback also gets a positive height.
                    if (onSoftKeyBoardChangeListener != null) onSoftKeyBoardChangeListener.keyBoardHide(-change);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * Passing null stops the reports; layout passes still update the baseline.
     */
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
