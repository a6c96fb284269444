/*
 * Lays out tab titles and an indicator from a CommonNavigatorAdapter and keeps them in step with
 * the pager events MagicIndicator forwards. init rebuilds the whole tree: a content frame stacking
 * an indicator layer over the title row, placed directly in adjust mode or inside a horizontal
 * scroll view otherwise. After each layout, onLayout turns every title's bounds into PositionData,
 * hands the list to the indicator and scrolls to the current tab. Page events then update
 * mCurrentIndex, the title states, the indicator and the scroll position. A change to adjust mode
 * takes effect only at the next init.
 */
package com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.views.magicindicator.IPagerNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of tab titles with an indicator over them, built from a CommonNavigatorAdapter. In adjust
 * mode the titles share the width equally; otherwise they keep their own width and the row
 * scrolls so that the current title stays at scrollPivotX of the width.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Null in adjust mode; scrollTo checks this to skip scrolling.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    /**
     * Fraction of this view's width at which the current title's centre is placed; 0.5 centres it.
     */
    private float mScrollPivotX = 0.5f;
    /**
     * Kept while no adapter or views exist, so init can select the right title when it rebuilds.
     */
    private int mCurrentIndex;
    /**
     * Emptied and refilled on every layout; the indicator receives this same list object each
     * time.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * notifyDataSetChanged on the adapter rebuilds all titles and the indicator.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Without a parent the build waits for onAttachToMagicIndicator.
        if (getParent() != null) {
            init();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return mIndicator;
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    private void init() {
        // Old titles and the old indicator are removed, so none of their state survives a rebuild.
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer = new FrameLayout(context);
        // In adjust mode the row fills the width for the weighted titles to split; otherwise it
        // wraps its titles and may be wider than this view.
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The indicator layer covers the same area as the title row from the same origin, so title
        // bounds can be used directly as indicator coordinates.
        content.addView(mIndicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches the content when the titles are narrower than the view.
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Cleared so that, with no adapter, layout and page calls find no indicator.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        // Clamps the index when the tab count shrank: index 5 with 3 tabs becomes 2, and with 0
        // tabs it becomes 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            // Only View titles are added, so child indexes equal adapter indexes only while every
            // title is a View.
            if (title instanceof View) {
                // Width 0 with weight 1 gives each title an equal share of the row in adjust mode.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
                if (i == mCurrentIndex) {
                    title.onSelected(i, count);
                } else {
                    title.onDeselected(i, count);
                }
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The new indicator learns its position now; its position data arrives at the next
            // onLayout.
            mIndicator.onPageSelected(mCurrentIndex);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Taken after super.onLayout, when the titles' bounds are set.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Every layout also resets the scroll to the selected tab with no offset.
        scrollTo(mCurrentIndex, 0f);
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                int textWidth = (int) tv.getPaint().measureText(String.valueOf(tv.getText()));
                // A text title's content is its measured text, centred: a 200px title at left 100
                // with 80px of text gives content from 160 to 240.
                data.mContentLeft = data.mLeft + (data.width() - textWidth) / 2;
                data.mContentRight = data.mContentLeft + textWidth;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentRight = data.mRight;
            }
            mPositionDataList.add(data);
        }
    }

    private void scrollTo(int position, float offset) {
        // No scrolling in adjust mode, before the first layout or for a position outside the list.
        if (mScrollView == null || mPositionDataList.isEmpty() || position < 0
                || position >= mPositionDataList.size()) {
            return;
        }
        PositionData current = mPositionDataList.get(position);
        // On the last tab the next tab is the tab itself, so the offset has no effect.
        PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        // Centres of 150 and 350 at offset 0.5 give 250; with width 400 and pivot 0.5 the row
        // scrolls to 50. HorizontalScrollView clamps the value to its scroll range.
        mScrollView.scrollTo((int) (center - getWidth() * mScrollPivotX), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        // The offset is 0 when a page rests, and the last page has no neighbour to its right.
        if (positionOffset > 0 && position + 1 < count) {
            titleAt(position).onLeave(position, count, positionOffset, true);
            titleAt(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        scrollTo(position, positionOffset);
    }

    private IPagerTitleView titleAt(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before the early return so that a later init selects this tab.
        mCurrentIndex = position;
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titleAt(i).onSelected(i, count);
            } else {
                titleAt(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Scrolls to the selected tab without an offset.
        scrollTo(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the indicator is told; titles ignore the scroll state.
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
