/*
 * Builds one checkable frame per adapter item and tracks which positions are checked. setAdapter
 * registers this view as the adapter's change listener, so setSelectedList or notifyDataChanged on
 * the adapter reaches onChanged, which rebuilds every child from scratch and reapplies the
 * adapter's pre-checked positions. Taps go through doSelect, which applies the maximum rule and
 * routes each check or uncheck through setChildChecked or setChildUnChecked, so the frame state,
 * mSelectedView and the adapter's onSelected and unSelected callbacks change together. The child
 * index equals the adapter position, and doSelect relies on that to find the previously checked
 * frame.
 */
package com.jalleto.dianbo.module.common.views.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.jalleto.dianbo.module.common.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout of selectable tags from a TagAdapter. A tap toggles the tag; with tfl_max_select 1
 * a tap moves the selection, with a larger maximum a tap beyond it is refused and reported to
 * the OnOverstepMaxSelectListener; 0 disables selecting, -1 allows any number. Tag views sit in
 * a checkable frame, so state_checked backgrounds follow the selection.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * Starts from tfl_max_select; setMaxSelectCount only changes it for later taps and does not
     * uncheck tags already checked.
     */
    private int mSelectedMax;
    /**
     * Insertion order is kept, so with a maximum of 1 the single entry is the tag to uncheck;
     * emptied and refilled on every rebuild.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;
    private OnOverstepMaxSelectListener mOnOverstepMaxSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnOverstepMaxSelectListener {
        void OnOverstepMaxSelect(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // With the attribute absent the maximum is -1, which no check in doSelect limits.
        mSelectedMax = ta.getInt(R.styleable.TagFlowLayout_tfl_max_select, -1);
        ta.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnOverstepMaxSelectListener(OnOverstepMaxSelectListener listener) {
        mOnOverstepMaxSelectListener = listener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The adapter must not be null; after this call, setSelectedList on the adapter rebuilds
        // this layout.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * The positions selected now.
     */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so changes by the caller do not reach mSelectedView; the copy does not
        // keep the selection order.
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Each rebuild drops all frames and the current selection, so taps since the last rebuild
        // are lost unless the adapter's pre-checked set holds them.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        mSelectedView.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            // The frame is the child the FlowLayout measures, so the tag's own margin params move
            // to it; without them a 5dp margin goes on each side, e.g. 15px at density 3.
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            if (childLp instanceof MarginLayoutParams) {
                frame.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) childLp));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                frame.setLayoutParams(lp);
            }
            // The tag fills its frame; duplicating the parent's state lets state_checked selectors
            // on the tag follow the frame, and a non-clickable tag leaves the tap to the frame.
            tagView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setClickable(false);
            frame.addView(tagView);
            addView(frame);
            // Done after both addView calls so the frame already holds its tag for onSelected;
            // pre-checked positions are applied without the maximum check.
            if (preChecked.contains(i)) {
                setChildChecked(i, frame);
            }
            final int position = i;
            // Selection is applied before the tag-click listener runs, and the listener's return
            // value is not used.
            frame.setOnClickListener(v -> {
                doSelect(frame, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mSelectedView.add(position);
        mTagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mSelectedView.remove(position);
        mTagAdapter.unSelected(position, view.getTagView());
    }

    /**
     * Example with maximum 2 and {0, 3} checked: a tap on 5 sees size 2 >= 2, checks nothing and
     * reports {0, 3}. With maximum 0 the size 0 >= 0 refuses every tap on an unchecked tag,
     * without a report.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // getChildAt(pre) finds the old frame because each frame was added at the index of
                // its position.
                int pre = mSelectedView.iterator().next();
                setChildUnChecked(pre, (TagView) getChildAt(pre));
                setChildChecked(position, child);
            } else if (mSelectedMax >= 0 && mSelectedView.size() >= mSelectedMax) {
                if (mOnOverstepMaxSelectListener != null && mSelectedMax > 0) {
                    mOnOverstepMaxSelectListener.OnOverstepMaxSelect(getSelectedList());
                }
            } else {
                setChildChecked(position, child);
            }
        } else {
            // Unchecking a checked tag is always allowed, whatever the maximum.
            setChildUnChecked(position, child);
        }
    }

    @Override
    public void onChanged() {
        // A change in the adapter's data or pre-checked set rebuilds every frame.
        changeAdapter();
    }

    /**
     * Checkable frame around one tag view.
     */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        /**
         * The tag view is the frame's only child, added in changeAdapter.
         */
        View getTagView() {
            return getChildAt(0);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved so mergeDrawableStates has room for state_checked.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            // Nothing happens when the state is unchanged; otherwise the drawable state is
            // refreshed and a Checkable tag view is set to match.
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
                View tag = getTagView();
                if (tag instanceof Checkable) {
                    ((Checkable) tag).setChecked(checked);
                }
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
