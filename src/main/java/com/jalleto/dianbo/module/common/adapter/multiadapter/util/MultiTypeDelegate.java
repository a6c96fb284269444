package com.jalleto.dianbo.module.common.adapter.multiadapter.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Maps each row of a BaseQuickAdapter to a view type, and each view type to its layout.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    protected abstract int getItemType(T entity);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item == null ? 0 : getItemType(item);
    }

    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
        return this;
    }

    /**
     * The layout registered for the type; 0 when none is.
     */
    public final int getLayoutId(int viewType) {
        return mLayouts.get(viewType, 0);
    }
}
