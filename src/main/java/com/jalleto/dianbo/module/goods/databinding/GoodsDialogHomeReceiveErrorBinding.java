/*
 * Declares the binding type for a dialog layout that has no views with ids and no variables, so it
 * adds no fields to ViewDataBinding. The inflate overloads either inflate under a given parent or
 * inflate a detached view, and those that take no component use DataBindingUtil's default
 * component. bind wraps a view already inflated from this layout and returns the concrete binding
 * as this type.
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
 * Binding for goods_dialog_home_receive_error.
 */
public abstract class GoodsDialogHomeReceiveErrorBinding extends ViewDataBinding {
  protected GoodsDialogHomeReceiveErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsDialogHomeReceiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogHomeReceiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsDialogHomeReceiveErrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_home_receive_error, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogHomeReceiveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogHomeReceiveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return (GoodsDialogHomeReceiveErrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_home_receive_error, null, false, component);
  }

  public static GoodsDialogHomeReceiveErrorBinding bind(@NonNull View view) {
    // Uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogHomeReceiveErrorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from goods_dialog_home_receive_error.
    return (GoodsDialogHomeReceiveErrorBinding)bind(component, view, R.layout.goods_dialog_home_receive_error);
  }
}
