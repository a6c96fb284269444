/*
 * Declares the binding type for layout goods_fragment_home_goods: it exposes the layout's
 * BaseRefreshAutoLoadMoreRecyclerView and holds a bindable HomeGoodsViewModel whose setter a
 * subclass must supply. The static inflate overloads inflate that layout, and the bind overloads
 * wrap a view that is already inflated. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component, so every path ends in a DataBindingUtil or ViewDataBinding
 * call with this layout id.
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
import com.jalleto.dianbo.module.goods.viewmodel.HomeGoodsViewModel;

public abstract class GoodsFragmentHomeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView homeGoodsRefreshRv;
    @Bindable
    protected HomeGoodsViewModel mViewModel;

    protected GoodsFragmentHomeGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView homeGoodsRefreshRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeGoodsRefreshRv = homeGoodsRefreshRv;
    }
    public abstract void setViewModel(@Nullable HomeGoodsViewModel viewModel);

    @Nullable
    public HomeGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsFragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsFragmentHomeGoodsBinding>inflate(inflater, R.layout.goods_fragment_home_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsFragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is not added to any
        // container, so the caller must attach it.
        return DataBindingUtil.<GoodsFragmentHomeGoodsBinding>inflate(inflater, R.layout.goods_fragment_home_goods, null, false, bindingComponent);
    }
    public static GoodsFragmentHomeGoodsBinding bind(@NonNull View view) {
        // Uses the default component, which makes this the same as calling the two-argument bind
        // with DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsFragmentHomeGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to come from goods_fragment_home_goods, because the layout id
        // passed here names that layout.
        return (GoodsFragmentHomeGoodsBinding)bind(bindingComponent, view, R.layout.goods_fragment_home_goods);
    }
}
