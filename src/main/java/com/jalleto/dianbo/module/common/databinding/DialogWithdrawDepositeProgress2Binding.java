/*
 * Typed binding for the withdrawal-progress dialog layout. It exposes nine views as final fields
 * and one bindable click-listener variable. The listener setter is abstract, so the concrete
 * binding can mark itself dirty and schedule a rebind when the listener changes. getListener
 * returns the stored reference. The static inflate and bind overloads all route to DataBindingUtil
 * or ViewDataBinding.bind with R.layout.dialog_withdraw_deposite_progress2, and supply the default
 * component when it is omitted.
 */
package com.jalleto.dianbo.module.common.databinding;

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

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class DialogWithdrawDepositeProgress2Binding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final View dashedLineLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWithdrawDepositProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirstStep;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvThirdStep;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in this parameter order, from the subclass's bindings array.
   */
  protected DialogWithdrawDepositeProgress2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSubmit, View dashedLineLayout, ImageView ivClose,
      ImageView ivWithdrawDepositProgress, TextView tvContent, TextView tvFirstStep,
      TextView tvSecondStep, TextView tvThirdStep, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.dashedLineLayout = dashedLineLayout;
    this.ivClose = ivClose;
    this.ivWithdrawDepositProgress = ivWithdrawDepositProgress;
    this.tvContent = tvContent;
    this.tvFirstStep = tvFirstStep;
    this.tvSecondStep = tvSecondStep;
    this.tvThirdStep = tvThirdStep;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and request a rebind. A plain field assignment would
   * leave the views wired to the old listener.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    // Returns the last value set, or null before any setListener call.
    return listener;
  }

  @NonNull
  public static DialogWithdrawDepositeProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawDepositeProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return (DialogWithdrawDepositeProgress2Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_deposite_progress2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawDepositeProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawDepositeProgress2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller places the returned root view.
    return (DialogWithdrawDepositeProgress2Binding) DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_deposite_progress2, null, false, component);
  }

  public static DialogWithdrawDepositeProgress2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawDepositeProgress2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing hierarchy inflated from this layout instead of inflating a new one.
    return (DialogWithdrawDepositeProgress2Binding)bind(component, view, R.layout.dialog_withdraw_deposite_progress2);
  }
}
