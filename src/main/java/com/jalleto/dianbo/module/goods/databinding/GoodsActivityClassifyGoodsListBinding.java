/*
 * Declares the view fields and bindable variables for the classify goods list layout, along with
 * static factories that inflate or bind it. A subclass passes the views into the constructor and
 * implements the two setters, while the getters here return the stored fields. The overloads that
 * take no DataBindingComponent fall back to DataBindingUtil's default component.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsActivityClassifyGoodsListBinding extends ViewDataBinding {
  // views
        @NonNull
            public final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar;
            @NonNull
            public final com.jalleto.dianbo.module.common.views.filterview.FilterTabView searchFilterTb;
            @NonNull
            public final com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView searchRefreshRv;
  // variables
        @Bindable
            protected com.jalleto.dianbo.module.goods.viewmodel.ClassifyGoodsLisViewModel mViewModel;
            @Bindable
            protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;
    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The views are stored as given, with no null check.
     */
    protected GoodsActivityClassifyGoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar
        , com.jalleto.dianbo.module.common.views.filterview.FilterTabView searchFilterTb
        , com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView searchRefreshRv
    ) {
        super(bindingComponent, root, localFieldCount);
            this.commonTitleBar = commonTitleBar;
            this.searchFilterTb = searchFilterTb;
            this.searchRefreshRv = searchRefreshRv;
    }


    /**
     * Implemented by the concrete subclass. getViewModel returns the stored field, which can be
     * null.
     */
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ClassifyGoodsLisViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.ClassifyGoodsLisViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static GoodsActivityClassifyGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated hierarchy is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityClassifyGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsActivityClassifyGoodsListBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_classify_goods_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsActivityClassifyGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityClassifyGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (GoodsActivityClassifyGoodsListBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_classify_goods_list, null, false, bindingComponent);
    }
    public static GoodsActivityClassifyGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivityClassifyGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from goods_activity_classify_goods_list and casts the
        // result to this type.
        return (GoodsActivityClassifyGoodsListBinding)bind(bindingComponent, view, R.layout.goods_activity_classify_goods_list);
    }
}
