/*
 * A LinearLayout that builds one child view for each adapter item, as a ListView would but without
 * recycling. setAdapter registers a data observer, so every change or invalidation of the adapter
 * rebuilds all the children. Whether the adapter has data decides which is shown: this layout or
 * an optional empty view. Item clicks are reported with the item's position and adapter id.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 使用LinearLayout实现ListView
 */
public class LinearListView extends LinearLayout {

    private ListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private View mEmptyView;
    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    //空数据view
    public void setEmptyView(View emptyView){
        this.mEmptyView=emptyView;
        // The empty state is taken from the current adapter, so the new view matches it.
        updateEmptyStatus(mAdapter==null||mAdapter.isEmpty());
    }

    /**
     * When empty, this layout hides itself, so the empty view has to sit outside it to be seen.
     */
    private void updateEmptyStatus(boolean isEmpty){
        if(isEmpty){
            if(mEmptyView!=null ){
                mEmptyView.setVisibility(VISIBLE);
            }

            setVisibility(GONE);
        }else{
            if(mEmptyView!=null ){
                mEmptyView.setVisibility(GONE);
            }
            setVisibility(VISIBLE);
        }
    }

    /**
     * 设置Adapter
     *
     * @param mAdapter
     */
    public void setAdapter(ListAdapter mAdapter) {
        // The observer is removed from the old adapter so that its later changes no longer rebuild
        // this view.
        if (this.mAdapter != null) {
            this.mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        this.mAdapter = mAdapter;
        if (this.mAdapter != null) {
            this.mAdapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    /**
     * 观察者
     */
    private DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    /**
     * 绑定LinearListView内的View
     */
    private void setupChildren() {
        // Every rebuild discards all children; for example, 3 items give 3 new views wired for
        // clicks at positions 0, 1 and 2.
        removeAllViews();
        updateEmptyStatus(mAdapter==null||mAdapter.isEmpty());
        if (this.mAdapter == null || mAdapter.isEmpty())
            return;
        for (int i = 0; i < this.mAdapter.getCount(); i++) {
            // No view is passed in for reuse, so the adapter creates each item view anew.
            View v = mAdapter.getView(i, null, this);
            // 为了监听点击事件
            v.setOnClickListener(new InternalOnClickListener(i));
            // 没有布局参数时使用默认参数添加
            if (v.getLayoutParams() == null) {
                // Views without layout params get default ones from this LinearLayout.
                addView(v);
            } else {
                // index:插入到自己要插入到哪个位置，-1表示插到最后，params
                addViewInLayout(v, -1, v.getLayoutParams(), true);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    /**
     * The position is fixed when the view is built; rebuilding on every data change keeps it in
     * step with the adapter.
     */
    private class InternalOnClickListener implements OnClickListener {
        int position;

        public InternalOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The id is read from the adapter at click time, so it reflects the adapter's current
            // data.
            if (mOnItemClickListener != null && mAdapter != null) {
                mOnItemClickListener.onItemClick(LinearListView.this, v, position, mAdapter.getItemId(position));
            }

        }
    }
}
