/*
 * A ScrollView that reports its vertical scroll offset to one optional listener from
 * computeScroll.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * @remark scrollview with scroll-listener.
 */
public class ListenerScrollView extends ScrollView {

    private OnScrollListener listener;

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base ScrollView advances its scroller first, so the value passed on is the updated
     * offset. computeScroll runs during drawing, so the same scrollY may be reported several
     * times, and flings are reported as well as drags.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();

        if (listener != null) {
            listener.onScroll(this.getScrollY());
        }
    }

    public interface OnScrollListener {
        public void onScroll(int scrollY);
    }

}
