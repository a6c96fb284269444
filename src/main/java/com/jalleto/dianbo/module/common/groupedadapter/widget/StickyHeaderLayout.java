/*
 * Keeps a copy of the top group's header pinned over a grouped list. The first RecyclerView added
 * becomes the list, and an overlay frame is added above it. Each scroll and each layout calls
 * updateSticky. That method finds the group of the first visible row, rebinds the overlay only
 * when the group changes, and shifts the overlay up while the next group's header slides under it.
 * The listeners are told when the pinned group changes, and a scroll that reaches idle always
 * reports true.
 */
package com.jalleto.dianbo.module.common.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.jalleto.dianbo.module.common.groupedadapter.holder.BaseViewHolder;

/**
 * Frame around a RecyclerView with a GroupedRecyclerViewAdapter: the header of the group at the
 * top stays pinned over the list (pushed up by the next group's header), the listener hears
 * when that group changes, and the finished listener hears when a scroll comes to rest.
 */
public class StickyHeaderLayout extends FrameLayout {

    /**
     * Only the first RecyclerView added as a child is tracked. Later ones are laid out but
     * ignored.
     */
    private RecyclerView mRecyclerView;
    /**
     * The overlay that holds the pinned header. It is created in the constructor but attached only
     * once a RecyclerView is added.
     */
    private final FrameLayout mStickyLayout;
    /**
     * A single header holder is created once and rebound for each group, so headers of different
     * groups must share one layout.
     */
    private BaseViewHolder mStickyHolder;
    /**
     * Starting at -1 makes the first valid update always show a header and notify the listener.
     */
    private int mCurrentGroup = -1;
    private OnStickyHeaderListener mOnStickyHeaderListener;
    private onFinishedListener mOnFinishedListener;

    public interface OnStickyHeaderListener {
        void onChangerPosition(int groupPosition);
    }

    public interface onFinishedListener {
        void onFinish(boolean result);
    }

    public StickyHeaderLayout(Context context) {
        this(context, null);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStickyLayout = new FrameLayout(context);
    }

    public void setOnStickyHeaderListener(OnStickyHeaderListener listener) {
        mOnStickyHeaderListener = listener;
    }

    public void setOnFinishedListener(onFinishedListener listener) {
        mOnFinishedListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof RecyclerView && mRecyclerView == null) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateSticky();
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Reports true for each transition to idle, whether it came from a fling, a
                    // drag or a smooth scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mOnFinishedListener != null) {
                        mOnFinishedListener.onFinish(true);
                    }
                }
            });
            // The overlay is added after the list so it draws on top of it. It is added through
            // super.addView, so this override does not handle it again.
            super.addView(mStickyLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Updating on layout shows the header for the first group before the user scrolls, and
        // again after the data changes.
        updateSticky();
    }

    private void updateSticky() {
        // The method does nothing until a grouped adapter is set and at least one row is laid out.
        if (mRecyclerView == null || !(mRecyclerView.getAdapter() instanceof GroupedRecyclerViewAdapter)
                || mRecyclerView.getChildCount() == 0) {
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) mRecyclerView.getAdapter();
        // The first child view is the topmost visible row. Its position is NO_POSITION while it is
        // being removed or is not yet bound.
        int first = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int group = adapter.getGroupPositionForPosition(first);
        if (group < 0) {
            return;
        }
        // The header is rebound and the listener is told only when the top group changes, not on
        // every scroll pixel.
        if (group != mCurrentGroup) {
            mCurrentGroup = group;
            showSticky(adapter, group);
            if (mOnStickyHeaderListener != null) {
                mOnStickyHeaderListener.onChangerPosition(group);
            }
        }
        // the next group's header pushes the pinned one up
        float offset = 0;
        // This is the position of the next group's first row, whether or not that row is a header.
        int nextHeader = adapter.getPositionForGroupHeader(group + 1);
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            // The check against the group count stops the last group from looking for a following
            // group that does not exist.
            if (mRecyclerView.getChildAdapterPosition(child) == nextHeader && group + 1 < adapter.getGroupCount()) {
                // The overlay moves up only by as much as the next header overlaps it. With an
                // overlay 60 high and the next header's top at 40, the offset is -20. With the top
                // at 100 it stays at 0.
                offset = Math.min(0, child.getTop() - mStickyLayout.getHeight());
                break;
            }
        }
        // The offset resets to 0 whenever the next header is not among the visible rows.
        mStickyLayout.setTranslationY(offset);
    }

    private void showSticky(GroupedRecyclerViewAdapter adapter, int group) {
        // Clearing first detaches the reused itemView, so adding it again below does not fail
        // because it already has a parent.
        mStickyLayout.removeAllViews();
        // A group without a header leaves the overlay empty.
        if (!adapter.hasHeader(group)) {
            return;
        }
        if (mStickyHolder == null) {
            // The holder is inflated into the overlay as a header-type row through the adapter's
            // own factory.
            mStickyHolder = adapter.onCreateViewHolder(mStickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
        }
        adapter.onBindHeaderViewHolder(mStickyHolder, group);
        mStickyLayout.addView(mStickyHolder.itemView);
    }
}
