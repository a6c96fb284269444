/*
 * Declares the binding type for a second classify list-item layout that has no views with ids and
 * no variables, so it adds no fields to ViewDataBinding. The inflate overloads inflate under a
 * given parent or detached, and those that take no component use DataBindingUtil's default
 * component. bind wraps a view already inflated from this layout.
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
 * Binding for goods_dialog_item_live_classify2.
 */
public abstract class GoodsDialogItemLiveClassify2Binding extends ViewDataBinding {
  protected GoodsDialogItemLiveClassify2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsDialogItemLiveClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogItemLiveClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsDialogItemLiveClassify2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_item_live_classify2, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogItemLiveClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogItemLiveClassify2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned view
    // itself.
    return (GoodsDialogItemLiveClassify2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_item_live_classify2, null, false, component);
  }

  public static GoodsDialogItemLiveClassify2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogItemLiveClassify2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from goods_dialog_item_live_classify2.
    return (GoodsDialogItemLiveClassify2Binding)bind(component, view, R.layout.goods_dialog_item_live_classify2);
  }
}
