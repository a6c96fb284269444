/*
 * Gives typed access to the return processing layout. It holds final fields for the submit button,
 * title bar, content input, image list, three selector rows and five text views, plus a bindable
 * listener and a bindable ReturnProcessingViewModel. Every static inflate and bind variant
 * resolves to order_activity_return_processing, and each uses DataBindingUtil's default component
 * unless the caller passes one. The setters are abstract, so a subclass decides how a new value
 * reaches the views, while the getters only return the stored field.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.viewmodel.ReturnProcessingViewModel;

public abstract class OrderActivityReturnProcessingBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final RecyclerView imagesRecyclerview;

  @NonNull
  public final LinearLayout llGoodsStatus;

  @NonNull
  public final LinearLayout llReturnReason;

  @NonNull
  public final LinearLayout llSelectServiceType;

  @NonNull
  public final TextView tvGoodStatus;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnReason;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Returned by getListener as last stored by a subclass; it may be null.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Returned by getViewModel as last stored by a subclass; it may be null.
   */
  @Bindable
  protected ReturnProcessingViewModel mViewModel;

  /**
   * The view references are assigned once, in parameter order, and never change afterwards.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected OrderActivityReturnProcessingBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RoundButton btnSubmit, CommonTitleBar commonTitleBar,
      EditText etInputContent, RecyclerView imagesRecyclerview, LinearLayout llGoodsStatus,
      LinearLayout llReturnReason, LinearLayout llSelectServiceType, TextView tvGoodStatus,
      TextView tvNumber, TextView tvReturnAmount, TextView tvReturnReason, TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commonTitleBar = commonTitleBar;
    this.etInputContent = etInputContent;
    this.imagesRecyclerview = imagesRecyclerview;
    this.llGoodsStatus = llGoodsStatus;
    this.llReturnReason = llReturnReason;
    this.llSelectServiceType = llSelectServiceType;
    this.tvGoodStatus = tvGoodStatus;
    this.tvNumber = tvNumber;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnReason = tvReturnReason;
    this.tvServiceType = tvServiceType;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ReturnProcessingViewModel viewModel);

  @Nullable
  public ReturnProcessingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityReturnProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityReturnProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the layout is added to root, and the returned binding still wraps
    // the inflated layout.
    return (OrderActivityReturnProcessingBinding)DataBindingUtil.<OrderActivityReturnProcessingBinding>inflate(inflater, R.layout.order_activity_return_processing, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityReturnProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityReturnProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no parent layout params apply and the caller must add the root
    // view itself.
    return (OrderActivityReturnProcessingBinding)DataBindingUtil.<OrderActivityReturnProcessingBinding>inflate(inflater, R.layout.order_activity_return_processing, null, false, component);
  }

  public static OrderActivityReturnProcessingBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from
    // order_activity_return_processing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderActivityReturnProcessingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps the existing view and casts the result to this type.
    return (OrderActivityReturnProcessingBinding)bind(component, view, R.layout.order_activity_return_processing);
  }
}
