/*
 * Data binding class for the order_fragment_taobao layout, exposing its refreshable list as
 * refreshRv and a TaoBaoOrderViewModel variable. Every static inflate and bind method ends in
 * DataBindingUtil or ViewDataBinding.bind with this layout id and casts the result. Overloads
 * without a component pass the default DataBindingComponent. setViewModel is abstract and left to
 * a concrete subclass.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.viewmodel.TaoBaoOrderViewModel;

public abstract class OrderFragmentTaobaoBinding extends ViewDataBinding {
  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView refreshRv;

  @Bindable
  protected TaoBaoOrderViewModel mViewModel;

  protected OrderFragmentTaobaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRefreshAutoLoadMoreRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRv = refreshRv;
  }

  public abstract void setViewModel(@Nullable TaoBaoOrderViewModel viewModel);

  @Nullable
  public TaoBaoOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderFragmentTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (OrderFragmentTaobaoBinding) DataBindingUtil.inflate(inflater, R.layout.order_fragment_taobao, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no root and no attach, the view is returned detached and its root layout params are not
    // resolved against any parent.
    return (OrderFragmentTaobaoBinding) DataBindingUtil.inflate(inflater, R.layout.order_fragment_taobao, null, false, component);
  }

  public static OrderFragmentTaobaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderFragmentTaobaoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated order_fragment_taobao layout.
    return (OrderFragmentTaobaoBinding) bind(component, view, R.layout.order_fragment_taobao);
  }
}
