/*
 * A sliding tab strip that also reports each page selection to one optional listener. The base
 * layout's page-change handling runs first, and then the selected position is passed on.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

public class CustomSlidingTabLayout extends SlidingTabLayout {
    private OnSlidingListener mSlidingListener;

    public CustomSlidingTabLayout(Context context) {
        super(context);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPageSelected(int position) {
        // The base class updates its tab selection first, so the listener sees the tabs already
        // switched.
        super.onPageSelected(position);

        if (mSlidingListener != null) {
            mSlidingListener.onSliding(position);
        }
    }

    /**
     * Only one listener is held; passing null stops the reports.
     */
    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        mSlidingListener = slidingListener;
    }

    public interface OnSlidingListener {
        void onSliding(int position);
    }
}
