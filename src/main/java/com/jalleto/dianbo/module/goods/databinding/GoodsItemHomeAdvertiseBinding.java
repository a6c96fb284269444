/*
 * Gives callers a typed way to inflate or attach to goods_item_home_advertise. The type adds no
 * view fields or variables beyond what ViewDataBinding provides. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout's resource id, and an overload without a component uses
 * the default one. The bind overloads wrap a view that has already been inflated.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_item_home_advertise.
 */
public abstract class GoodsItemHomeAdvertiseBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The implementation
   * passes 0.
   */
  protected GoodsItemHomeAdvertiseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent can return null, which the component parameter of the four-argument
    // overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. Either way
    // the binding object is returned.
    return (GoodsItemHomeAdvertiseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_home_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the result is always detached, and the caller
    // must add getRoot() itself.
    return (GoodsItemHomeAdvertiseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_home_advertise, null, false, component);
  }

  public static GoodsItemHomeAdvertiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemHomeAdvertiseBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This uses the inherited bind that takes the layout id, so the view must have been inflated
    // from goods_item_home_advertise.
    return (GoodsItemHomeAdvertiseBinding)bind(component, view, R.layout.goods_item_home_advertise);
  }
}
