package com.jalleto.dianbo.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.order.viewmodel.TaoBaoOrderViewModel;

/**
 * Base binding for order_fragment_taobao. It exposes refreshRv and a bindable TaoBaoOrderViewModel, and the
 * implementation class supplies setViewModel.
 */
public abstract class OrderFragmentTaobaoBinding extends ViewDataBinding {
    @NonNull
    public final com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected TaoBaoOrderViewModel mViewModel;
    protected OrderFragmentTaobaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRv = refreshRv;
    }
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.order.viewmodel.TaoBaoOrderViewModel viewModel);
    @Nullable
    public com.jalleto.dianbo.module.order.viewmodel.TaoBaoOrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrderFragmentTaobaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentTaobaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Following LayoutInflater rules, root only supplies layout params unless attachToRoot is
        // true.
        return androidx.databinding.DataBindingUtil.<OrderFragmentTaobaoBinding>inflate(inflater, com.jalleto.dianbo.module.order.R.layout.order_fragment_taobao, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFragmentTaobaoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentTaobaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.DataBindingUtil.<OrderFragmentTaobaoBinding>inflate(inflater, com.jalleto.dianbo.module.order.R.layout.order_fragment_taobao, null, false, bindingComponent);
    }
    public static OrderFragmentTaobaoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderFragmentTaobaoBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an order_fragment_taobao layout for the cast to hold.
        return (OrderFragmentTaobaoBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.order.R.layout.order_fragment_taobao);
    }
}
