/*
 * Declares the typed binding for the order_fragment layout, exposing the refreshRv view and a view
 * model slot, while the concrete subclass supplies setViewModel. The static inflate and bind
 * methods go through DataBindingUtil with the order_fragment layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.order.viewmodel.OrderViewModel;

public abstract class OrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv;
    @Bindable
    protected OrderViewModel mViewModel;
    /**
     * The subclass calls this after resolving its slots; refreshRv is the view it found in slot 1.
     */
    protected OrderFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRv = refreshRv;
    }
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.order.viewmodel.OrderViewModel viewModel);
    @Nullable
    public com.jalleto.dianbo.module.order.viewmodel.OrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<OrderFragmentBinding>inflate(inflater, com.jalleto.dianbo.module.order.R.layout.order_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so no parent layout params are applied to
        // the root.
        return androidx.databinding.DataBindingUtil.<OrderFragmentBinding>inflate(inflater, com.jalleto.dianbo.module.order.R.layout.order_fragment, null, false, bindingComponent);
    }
    public static OrderFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderFragmentBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from order_fragment.
        return (OrderFragmentBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.order.R.layout.order_fragment);
    }
}
