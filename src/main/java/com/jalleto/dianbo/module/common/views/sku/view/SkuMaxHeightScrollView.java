/*
 * Caps the measured height at half the display height and otherwise leaves measuring to
 * ScrollView.
 */
package com.jalleto.dianbo.module.common.views.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the sku list that grows with its content up to half the screen height, then
 * scrolls.
 */
public class SkuMaxHeightScrollView extends ScrollView {
    private static final float MAX_SCREEN_RATIO = 0.5f;

    public SkuMaxHeightScrollView(Context context) {
        super(context);
    }

    public SkuMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_RATIO);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // An UNSPECIFIED spec or one above the cap becomes AT_MOST the cap, so short content wraps
        // and longer content scrolls: on a 2000px screen a 600px list stays 600px and a 1500px
        // list gets 1000px.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
