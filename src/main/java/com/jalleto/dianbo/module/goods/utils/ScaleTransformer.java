/*
 * Scales ViewPager pages while the user drags. The transformer registers itself as a page-change
 * listener. On each scroll callback it enlarges the page being left and the page being entered in
 * opposite proportion to the drag offset, looking up their views through SkuFragmentPagerAdapter.
 * transformPage does nothing; all the work happens in onPageScrolled, which compares the offset
 * with the previous call's offset to find the drag direction.
 */
package com.jalleto.dianbo.module.goods.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.goods.adapter.SkuFragmentPagerAdapter;

/**
 * ViewPager 滑动时缩放页面的自定义动画
 */
public class ScaleTransformer implements ViewPager.PageTransformer,
        ViewPager.OnPageChangeListener {

    /**
     * 是否开启动画
     */
    private boolean mScalingEnabled = true;
    /**
     * viewPager的数据适配器
     */
    private SkuFragmentPagerAdapter mAdapter;
    /**
     * 上次偏移量
     */
    private float mLastOffset;

    public ScaleTransformer(ViewPager viewPager, SkuFragmentPagerAdapter adapter) {
        // 注册监听器
        viewPager.addOnPageChangeListener(this);
        mAdapter = adapter;
    }

    @Override
    public void transformPage(View view, float position) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // An offset smaller than last time means the drag is now heading toward page position.
        boolean goingLeft = mLastOffset > offset;
        int currentPage;
        float currentOffset;
        //左滑
        if (goingLeft) {
            // When going left, the page being left is position + 1 and keeps 1 - offset as its
            // share, while position stays as the target. When going right, the current page is
            // position with share offset, and position moves on to the next page.
            currentPage = position + 1;
            currentOffset = 1 - offset;
        } else {
            currentOffset = offset;
            currentPage = position;
            position = position + 1;
        }

        // Skips the frame when either index passes the last page, as happens at the right edge.
        if (position > mAdapter.getCount() - 1 || currentPage > mAdapter.getCount() - 1) {
            return;
        }

        View currentView = mAdapter.getItemViewAt(currentPage);
        if (currentView != null && mScalingEnabled) {
            // Scale runs from 1.1 at share 0 down to 1.0 at share 1. For example, currentOffset
            // 0.3 gives 1.07 for the current page and 1.03 for the next.
            float scale = (float) (1 + (1 - currentOffset) * 0.1);
            currentView.setScaleX(scale);
            currentView.setScaleY(scale);
        }


        View nextView = mAdapter.getItemViewAt(position);
        if (nextView != null && mScalingEnabled) {
            float scale = (float) (1 + currentOffset * 0.1);
            nextView.setScaleX(scale);
            nextView.setScaleY(scale);

        }
        // 记录上次偏移数据
        mLastOffset = offset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
