/*
 * Tab title that switches its text colour at the middle of a swipe instead of blending it, using
 * the two colours kept by SimplePagerTitleView and the swipe fraction the navigator passes to
 * onLeave and onEnter.
 */
package com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * Tab title whose colour flips between normal and selected halfway through a page swipe.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    private static final float FLIP = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At 0.5 or more the leaving tab already shows as unselected, so at 0.6 its text is the
        // normal colour.
        setTextColor(leavePercent >= FLIP ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= FLIP ? mSelectedColor : mNormalColor);
    }
}
