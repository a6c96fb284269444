/*
 * Gives typed access to goods_item_service_type, with one TextView found by id and no bindable
 * variables. The inflate overloads differ only in whether a parent and attach flag or a
 * DataBindingComponent is given, and the default component replaces a missing one. All of them end
 * in DataBindingUtil.inflate with this layout's id. The bind overloads wrap a view that has
 * already been inflated.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_item_service_type.
 */
public abstract class GoodsItemServiceTypeBinding extends ViewDataBinding {
  /**
   * This field is final and set once from the view the subclass mapped by id, so it stays the same
   * for the life of the binding.
   */
  @NonNull
  public final TextView searchHistoryTv;

  protected GoodsItemServiceTypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView searchHistoryTv) {
    // The superclass is given the local field count first; the view field is stored after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHistoryTv = searchHistoryTv;
  }

  @NonNull
  public static GoodsItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent can return null, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsItemServiceTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false always give a detached view, and the caller adds
    // getRoot() itself.
    return (GoodsItemServiceTypeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_service_type, null, false, component);
  }

  public static GoodsItemServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemServiceTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from goods_item_service_type, because the inherited bind is
    // keyed on that layout id.
    return (GoodsItemServiceTypeBinding)bind(component, view, R.layout.goods_item_service_type);
  }
}
