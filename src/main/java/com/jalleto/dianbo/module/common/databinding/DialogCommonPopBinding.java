/*
 * Declares the view fields and the bindable listener for the common pop-up dialog layout, plus
 * static inflate and bind entry points. Overloads that omit a DataBindingComponent forward to the
 * ones that take it, using DataBindingUtil.getDefaultComponent(), and every overload resolves
 * R.layout.dialog_common_pop. A subclass implements setListener, which fills the protected
 * listener field that getListener returns.
 */
package com.jalleto.dianbo.module.common.databinding;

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

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class DialogCommonPopBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton commonPopDialogCancelBtn;

  @NonNull
  public final TextView commonPopDialogContent;

  @NonNull
  public final RoundButton commonPopDialogSureBtn;

  @NonNull
  public final TextView commonPopDialogTitle;

  @NonNull
  public final View dividerLine;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * The fields are set once from the views the subclass extracted, so they stay fixed for the
   * binding's lifetime.
   */
  protected DialogCommonPopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton commonPopDialogCancelBtn, TextView commonPopDialogContent,
      RoundButton commonPopDialogSureBtn, TextView commonPopDialogTitle,
      View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPopDialogCancelBtn = commonPopDialogCancelBtn;
    this.commonPopDialogContent = commonPopDialogContent;
    this.commonPopDialogSureBtn = commonPopDialogSureBtn;
    this.commonPopDialogTitle = commonPopDialogTitle;
    this.dividerLine = dividerLine;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return (DialogCommonPopBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_common_pop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and false for attach give a detached root view with no parent layout
    // parameters.
    return (DialogCommonPopBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_common_pop, null, false, component);
  }

  public static DialogCommonPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonPopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view came from dialog_common_pop.
    return (DialogCommonPopBinding)bind(component, view, R.layout.dialog_common_pop);
  }
}
