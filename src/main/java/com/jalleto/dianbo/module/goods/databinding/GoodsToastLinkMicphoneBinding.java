/*
 * Gives typed access to the goods_toast_link_micphone layout, whose only exposed member is the
 * binding of an included layout rather than a plain view. The constructor registers that nested
 * binding as contained, so the outer and inner bindings act as one unit. Inflate and bind
 * overloads that take no component fall back to DataBindingUtil's default, then hand the layout id
 * to the data binding library.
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

public abstract class GoodsToastLinkMicphoneBinding extends ViewDataBinding {
  @NonNull
  public final GoodsDialogItemLinkMicphoneBinding linkMicphoneInclude;

  protected GoodsToastLinkMicphoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GoodsDialogItemLinkMicphoneBinding linkMicphoneInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkMicphoneInclude = linkMicphoneInclude;
    // Registers this binding as the container of the included one, so rebind requests raised by
    // the inner binding are routed through this binding.
    setContainedBinding(this.linkMicphoneInclude);
  }

  @NonNull
  public static GoodsToastLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsToastLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (GoodsToastLinkMicphoneBinding)DataBindingUtil.inflate(inflater, R.layout.goods_toast_link_micphone, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsToastLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsToastLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned tree stays detached until the caller adds it.
    return (GoodsToastLinkMicphoneBinding)DataBindingUtil.inflate(inflater, R.layout.goods_toast_link_micphone, null, false, component);
  }

  public static GoodsToastLinkMicphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsToastLinkMicphoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from goods_toast_link_micphone for the cast to hold.
    return (GoodsToastLinkMicphoneBinding)bind(component, view, R.layout.goods_toast_link_micphone);
  }
}
