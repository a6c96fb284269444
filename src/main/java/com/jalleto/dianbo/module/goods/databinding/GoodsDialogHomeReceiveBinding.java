/*
 * Declares the views of the goods_dialog_home_receive layout and its single bindable variable, a
 * ViewOnClickListener, together with static methods that inflate or bind that layout. The
 * overloads that take no DataBindingComponent use DataBindingUtil's default component, and every
 * path returns an instance of this type for the layout. The listener setter is abstract, so a
 * subclass stores the listener and updates the views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundImageView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsDialogHomeReceiveBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and marked non-null for callers.
   */
  @NonNull
  public final RoundButton dialogBtnOk;

  @NonNull
  public final RoundImageView dialogHeadurl;

  @NonNull
  public final ImageView dialogIvClose;

  @NonNull
  public final TextView dialogNickname;

  @NonNull
  public final TextView dialogTvDescribe;

  @NonNull
  public final TextView dialogTvSurplusGrain;

  /**
   * Set through the abstract setListener and read back by getListener.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * _localFieldCount is the number of observables the subclass may register; the views must be
   * passed in the order the subclass maps them.
   */
  protected GoodsDialogHomeReceiveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton dialogBtnOk, RoundImageView dialogHeadurl,
      ImageView dialogIvClose, TextView dialogNickname, TextView dialogTvDescribe,
      TextView dialogTvSurplusGrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnOk = dialogBtnOk;
    this.dialogHeadurl = dialogHeadurl;
    this.dialogIvClose = dialogIvClose;
    this.dialogNickname = dialogNickname;
    this.dialogTvDescribe = dialogTvDescribe;
    this.dialogTvSurplusGrain = dialogTvSurplusGrain;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsDialogHomeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogHomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes no parent and no attachment, so the root view comes back unattached.
    return DataBindingUtil.<GoodsDialogHomeReceiveBinding>inflate(inflater, R.layout.goods_dialog_home_receive, null, false, component);
  }

  @NonNull
  public static GoodsDialogHomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogHomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes root and attachToRoot through; with attachToRoot true, the view is added to root
    // before the binding is returned.
    return DataBindingUtil.<GoodsDialogHomeReceiveBinding>inflate(inflater, R.layout.goods_dialog_home_receive, root, attachToRoot, component);
  }

  public static GoodsDialogHomeReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogHomeReceiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view that is already inflated; the cast assumes the view came from
    // goods_dialog_home_receive.
    return (GoodsDialogHomeReceiveBinding)bind(component, view, R.layout.goods_dialog_home_receive);
  }
}
