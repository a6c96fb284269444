/*
 * Declares the views of the goods_live_search_goods layout as public fields: a back button, a
 * search box with a clear icon, a category list, a refreshable list and an empty-state container.
 * No model is bindable, so callers wire these views themselves. The inflate and bind overloads
 * pass the default component when none is given and route to DataBindingUtil. They return the
 * binding created for R.layout.goods_live_search_goods.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 *文件名: goods_live_search_goods
 * goods_live_search_goods.xml
 */
public abstract class GoodsLiveSearchGoodsBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryRv;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivTitleBack;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llNotData;
    @androidx.annotation.NonNull
    public final com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv;
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchClear;
    @androidx.annotation.NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundEditText searchEt;

    /**
     * Views are stored in argument order, which the subclass must follow.
     */
    protected GoodsLiveSearchGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView categoryRv
        , android.widget.ImageView ivTitleBack
        , android.widget.LinearLayout llNotData
        , com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv
        , android.widget.ImageView searchClear
        , com.jalleto.dianbo.module.common.views.drawable.RoundEditText searchEt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRv = categoryRv;
        this.ivTitleBack = ivTitleBack;
        this.llNotData = llNotData;
        this.refreshRv = refreshRv;
        this.searchClear = searchClear;
        this.searchEt = searchEt;
    }
    @androidx.annotation.NonNull
    public static GoodsLiveSearchGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoodsLiveSearchGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GoodsLiveSearchGoodsBinding>inflate(inflater, R.layout.goods_live_search_goods, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static GoodsLiveSearchGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoodsLiveSearchGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GoodsLiveSearchGoodsBinding>inflate(inflater, R.layout.goods_live_search_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an inflated goods_live_search_goods layout.
     */
    public static GoodsLiveSearchGoodsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsLiveSearchGoodsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (GoodsLiveSearchGoodsBinding)bind(bindingComponent, view, R.layout.goods_live_search_goods);
    }
}
