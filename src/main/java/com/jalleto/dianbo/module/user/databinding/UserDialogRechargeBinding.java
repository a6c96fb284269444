/*
 * Declares the recharge dialog's binding: public references to its confirm button, checkbox,
 * RecyclerView, head image, payment-way radio group and four text views, plus two bindable
 * variables, a click listener and a RechargeDialogViewModel. The setters are abstract and left to
 * a concrete subclass, while the getters return the protected fields. Static inflate and bind
 * factories tie the binding to the user_dialog_recharge layout and fall back to the default
 * DataBindingComponent when none is given.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.RechargeDialogViewModel;

public abstract class UserDialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView goodRecyclerview;

  @NonNull
  public final RadiusImageView ivHeadImage;

  @NonNull
  public final RadioGroup payWayRg;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeHelp;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected RechargeDialogViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores each in its final field; nothing is
   * inflated here.
   */
  protected UserDialogRechargeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnOk, CheckBox checkbox, RecyclerView goodRecyclerview,
      RadiusImageView ivHeadImage, RadioGroup payWayRg, TextView tvBalance, TextView tvLink,
      TextView tvName, TextView tvRechargeHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.goodRecyclerview = goodRecyclerview;
    this.ivHeadImage = ivHeadImage;
    this.payWayRg = payWayRg;
    this.tvBalance = tvBalance;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvRechargeHelp = tvRechargeHelp;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RechargeDialogViewModel viewModel);

  @Nullable
  public RechargeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the parent lets the inflated root take its layout parameters from it even when
    // attachToRoot is false.
    return DataBindingUtil.<UserDialogRechargeBinding>inflate(inflater, R.layout.user_dialog_recharge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller is responsible for placing the returned root.
    return DataBindingUtil.<UserDialogRechargeBinding>inflate(inflater, R.layout.user_dialog_recharge, null, false, bindingComponent);
  }

  public static UserDialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserDialogRechargeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Works on an existing view; the cast assumes the view came from user_dialog_recharge.
    return (UserDialogRechargeBinding)bind(bindingComponent, view, R.layout.user_dialog_recharge);
  }
}
