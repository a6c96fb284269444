package com.jalleto.dianbo.module.common.adapter.multiadapter.provider;

import android.content.Context;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;

import java.util.List;

/**
 * Binds the rows of one view type of a MultipleItemRvAdapter: its type number, its layout and
 * its convert().
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    public Context mContext;
    public List<T> mData;

    public abstract int viewType();

    public abstract int layout();

    public abstract void convert(V helper, T data, int position);
}
