/*
 * Declares the binding type for a dialog list-item layout. Its one view with an id, the hint
 * TextView, is exposed as a public final field set by the constructor. The inflate overloads
 * inflate under a given parent or detached, and those that take no component use DataBindingUtil's
 * default component. bind wraps a view already inflated from this layout.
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
 * Binding for goods_dialog_item_link_micphone.
 */
public abstract class GoodsDialogItemLinkMicphoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkMicphoneHintTv;

  protected GoodsDialogItemLinkMicphoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView linkMicphoneHintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkMicphoneHintTv = linkMicphoneHintTv;
  }

  @NonNull
  public static GoodsDialogItemLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogItemLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // All the other inflate overloads end here or in the detached form below, with the layout id
    // fixed to goods_dialog_item_link_micphone.
    return (GoodsDialogItemLinkMicphoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_item_link_micphone, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogItemLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogItemLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view.
    return (GoodsDialogItemLinkMicphoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_item_link_micphone, null, false, component);
  }

  public static GoodsDialogItemLinkMicphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogItemLinkMicphoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from goods_dialog_item_link_micphone.
    return (GoodsDialogItemLinkMicphoneBinding)bind(component, view, R.layout.goods_dialog_item_link_micphone);
  }
}
