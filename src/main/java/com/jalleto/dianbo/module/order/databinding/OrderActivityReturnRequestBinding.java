/*
 * Declares the typed view references and bindable variables for the return-request screen, plus
 * the static entry points that inflate or bind its layout. A subclass receives the views through
 * the constructor and implements the three setters; the getters return whatever those setters
 * stored, or null before any is called. The address and logistics-mode sections arrive as nested
 * bindings rather than plain views.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.StepBarView;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.model.ReturnInfoModel;
import com.jalleto.dianbo.module.order.viewmodel.ReturnRequestViewModel;

public abstract class OrderActivityReturnRequestBinding extends ViewDataBinding {
  /**
   * Binding of the included address section; the constructor registers it as a contained binding.
   */
  @NonNull
  public final OrderAddressBinding addressLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnOrderNo;

  @NonNull
  public final Button btnReapply;

  @NonNull
  public final Button btnReturnNo;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final OrderLogisticsModeBinding logisticsMode;

  @NonNull
  public final StepBarView stepbarView;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnDesc;

  @NonNull
  public final TextView tvReturnStatustitledesc;

  @NonNull
  public final TextView tvStepbarviewDesc;

  /**
   * Written by the subclass setters and read back through the getters below.
   */
  @Bindable
  protected ReturnRequestViewModel viewModel;

  @Bindable
  protected ViewOnClickListener listener;

  @Bindable
  protected ReturnInfoModel returnInfo;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the
   * subclass passes 2, matching its two cases in onFieldChange.
   */
  protected OrderActivityReturnRequestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, OrderAddressBinding addressLayout, Button btnCancel, Button btnDelete,
      Button btnOrderNo, Button btnReapply, Button btnReturnNo, CommonTitleBar commonTitleBar,
      OrderLogisticsModeBinding logisticsMode, StepBarView stepbarView, TextView tvRemarks,
      TextView tvReturnAmount, TextView tvReturnDesc, TextView tvReturnStatustitledesc,
      TextView tvStepbarviewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    // Registers the included binding as a child of this one; logisticsMode gets the same treatment
    // below.
    setContainedBinding(this.addressLayout);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnOrderNo = btnOrderNo;
    this.btnReapply = btnReapply;
    this.btnReturnNo = btnReturnNo;
    this.commonTitleBar = commonTitleBar;
    this.logisticsMode = logisticsMode;
    setContainedBinding(this.logisticsMode);
    this.stepbarView = stepbarView;
    this.tvRemarks = tvRemarks;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnDesc = tvReturnDesc;
    this.tvReturnStatustitledesc = tvReturnStatustitledesc;
    this.tvStepbarviewDesc = tvStepbarviewDesc;
  }

  @Nullable
  public ReturnRequestViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @Nullable
  public ReturnInfoModel getReturnInfo() {
    return returnInfo;
  }

  /**
   * Implemented by the subclass, which decides whether a new value schedules a rebind.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  public abstract void setReturnInfo(@Nullable ReturnInfoModel returnInfo);

  public abstract void setViewModel(@Nullable ReturnRequestViewModel viewModel);

  @NonNull
  public static OrderActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<OrderActivityReturnRequestBinding>inflate(inflater, R.layout.order_activity_return_request, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityReturnRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is not attached and the caller must add it.
    return DataBindingUtil.<OrderActivityReturnRequestBinding>inflate(inflater, R.layout.order_activity_return_request, null, false, component);
  }

  /**
   * Binds an already-inflated view, which must be the root of order_activity_return_request for
   * the cast to this type to hold.
   */
  public static OrderActivityReturnRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderActivityReturnRequestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (OrderActivityReturnRequestBinding)bind(component, view, R.layout.order_activity_return_request);
  }
}
