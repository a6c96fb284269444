/*
 * Typed handle on the common_dialog_paytype layout. It exposes the confirm button and the radio
 * group of pay ways, and holds the click listener and the PayTypeViewModel bound to the layout.
 * Both setters are left to CommonDialogPaytypeBindingImpl. The static factories inflate or bind
 * the layout and hand on the default DataBindingComponent when none is given.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.viewmodel.PayTypeViewModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class CommonDialogPaytypeBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final RadioGroup payWayRg;

  /**
   * The click handler that the implementation wires to btnOk.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The getter returns whatever setViewModel() last stored, and null until then.
   */
  @Bindable
  protected PayTypeViewModel mViewModel;

  protected CommonDialogPaytypeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnOk, RadioGroup payWayRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.payWayRg = payWayRg;
  }

  /**
   * The implementation raises the listener's dirty bit here, so the button's click handler is
   * replaced on the next rebind.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable PayTypeViewModel viewModel);

  @Nullable
  public PayTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonDialogPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params for the inflated view, and attachToRoot true also adds the
    // view to root.
    return (CommonDialogPaytypeBinding) DataBindingUtil.inflate(inflater, R.layout.common_dialog_paytype, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: with null root and attachToRoot false, the caller attaches the returned
    // root itself.
    return (CommonDialogPaytypeBinding) DataBindingUtil.inflate(inflater, R.layout.common_dialog_paytype, null, false, component);
  }

  public static CommonDialogPaytypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogPaytypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from common_dialog_paytype.
    return (CommonDialogPaytypeBinding) bind(component, view, R.layout.common_dialog_paytype);
  }
}
