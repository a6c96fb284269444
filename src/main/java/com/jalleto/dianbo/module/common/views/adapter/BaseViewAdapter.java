/*
 * Generic base that holds a list of items and a LayoutInflater built from the given Context, and
 * leaves view creation and per-position binding to subclasses. Replacing the list through newList
 * tells an optional observer to redraw, and a stored click listener is kept for subclasses to
 * invoke.
 */
package com.jalleto.dianbo.module.common.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * T代表集合元素类
 */
public abstract class BaseViewAdapter<T> {
    protected Context context;
    private List<T> mList;
    protected LayoutInflater layoutInflater;

    protected BaseViewAdapter(List<T> list, Context context) {
        // A null list becomes an empty ArrayList here, but newList can still store null later.
        mList = list == null ? new ArrayList<T>() : list;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Optional; without it newList only swaps the list.
     */
    private ViewDataObservable mObservable;

    public void setObservable(ViewDataObservable observable) {
        mObservable = observable;
    }

    protected OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return this.itemClickListener;
    }

    /**
     * 新建真正展示的view
     */
    public abstract View createView(View parentView);

    public abstract void bindView(View parentView, View v, int pos);


    public void newList(List<T> list) {
        mList = list;
        // The observable is notified for any non-null list, including an empty one, when one is
        // set. A null list is stored without notifying.
        if (mList == null || mObservable == null)
            return;
        mObservable.notifyChangeData();
    }


    public List<T> getList() {
        return mList;
    }

    public T getItem(int pos) {
        // Throws for pos outside 0 to size-1, or if newList stored null.
        return mList.get(pos);
    }


    public interface OnItemClickListener {
        /**
         * The adapter is passed so one listener can serve several adapters.
         */
        void onItemClick(BaseViewAdapter adapter, View view, int pos);
    }

    public interface ViewDataObservable {
        void notifyChangeData();
    }
}
