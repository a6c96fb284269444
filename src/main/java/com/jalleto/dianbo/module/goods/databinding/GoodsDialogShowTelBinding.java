/*
 * Gives typed access to the views of the goods_dialog_show_tel layout and holds a click listener
 * variable for them. Each static inflate and bind method ends in DataBindingUtil or
 * ViewDataBinding with this layout's resource id, using the default component when none is given,
 * and casts the result to this type. Callers get the two TextView fields already filled in. The
 * listener is kept in mListener, and the concrete subclass applies it through setListener.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_dialog_show_tel.
 */
public abstract class GoodsDialogShowTelBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogTel;

  @Bindable
  protected ViewOnClickListener mListener;

  protected GoodsDialogShowTelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCancel, TextView dialogTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogTel = dialogTel;
  }

  /**
   * Implementations store the listener and schedule a rebind so the views pick it up; null is
   * allowed.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsDialogShowTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShowTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout id ties the inflated view to this binding type; with
    // attachToRoot false, the root only supplies layout params.
    return (GoodsDialogShowTelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_show_tel, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogShowTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShowTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached.
    return (GoodsDialogShowTelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_show_tel, null, false, component);
  }

  public static GoodsDialogShowTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogShowTelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (GoodsDialogShowTelBinding)bind(component, view, R.layout.goods_dialog_show_tel);
  }
}
