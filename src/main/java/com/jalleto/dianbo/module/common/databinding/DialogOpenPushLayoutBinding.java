/*
 * Declares the views and the bindable listener of the open-push dialog layout, along with the
 * static ways to inflate or bind it. Overloads without a DataBindingComponent forward to those
 * that take one, passing DataBindingUtil.getDefaultComponent(), and every overload uses
 * R.layout.dialog_open_push_layout. setListener is left to a subclass, and getListener returns the
 * protected field that the subclass fills.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;

public abstract class DialogOpenPushLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnOpenPush;

  @NonNull
  public final ImageView ivMascotIcon;

  @NonNull
  public final RoundLinearLayout layoutOpenPush;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView rvRefusePush;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Stores the five views handed in by the subclass; they are final and stay fixed for the
   * binding's lifetime.
   */
  protected DialogOpenPushLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnOpenPush, ImageView ivMascotIcon, RoundLinearLayout layoutOpenPush,
      RelativeLayout rootView, TextView rvRefusePush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenPush = btnOpenPush;
    this.ivMascotIcon = ivMascotIcon;
    this.layoutOpenPush = layoutOpenPush;
    this.rootView = rootView;
    this.rvRefusePush = rvRefusePush;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogOpenPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends its layout
    // parameters.
    return (DialogOpenPushLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_open_push_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false for attach yield a detached root view with no parent layout
    // parameters.
    return (DialogOpenPushLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_open_push_layout, null, false, component);
  }

  public static DialogOpenPushLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOpenPushLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from dialog_open_push_layout.
    return (DialogOpenPushLayoutBinding)bind(component, view, R.layout.dialog_open_push_layout);
  }
}
