/*
 * Holds the views and bindable data for the order_desc layout. It keeps final references to the
 * layout's buttons, containers, recycler views and text views, plus the included bottom-button
 * binding. Three bindable variables (a view model, an order model and a click listener) live in
 * protected fields. Subclasses write them through the abstract setters, and callers read them back
 * through the getters. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.order_desc, the shorter ones adding the default component or a null parent, and the
 * bind overloads wrap a view already inflated from that layout.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.jalleto.dianbo.module.common.views.CustomClipLoading;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.model.OrderDescModel;
import com.jalleto.dianbo.module.order.viewmodel.OrderDescViewModel;

public abstract class OrderDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDropDown;

  @NonNull
  public final Button btnLogisticsCodeCopy;

  @NonNull
  public final Button btnOrderNoCopy;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final CustomClipLoading customClipLoading;

  @NonNull
  public final RecyclerView goodRecyclerview;

  @NonNull
  public final ImageView ivQrc;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llLogisticsCode;

  @NonNull
  public final View llLogisticsLine;

  @NonNull
  public final LinearLayout llLogisticsMobile;

  @NonNull
  public final LinearLayout llLogisticsName;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSubscribe;

  @NonNull
  public final LinearLayout llTransAmount;

  @NonNull
  public final OrderBottomBinding orderBottom;

  @NonNull
  public final RecyclerView recyclerViewLogistics;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvLogisticsCode;

  @NonNull
  public final TextView tvLogisticsMobile;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalDesc;

  @NonNull
  public final TextView tvTotalPriceEnd;

  @NonNull
  public final TextView tvTotalPriceStart;

  @NonNull
  public final TextView tvTransAmount;

  @Bindable
  protected OrderDescViewModel mViewModel;

  /**
   * Stays null until setOrderDescModel stores a value, and getOrderDescModel returns whatever was
   * stored last.
   */
  @Bindable
  protected OrderDescModel mOrderDescModel;

  /**
   * Kept like the other two variables; getListener returns null before setListener has stored a
   * value.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Takes every view in one call so all fields can be final. The argument order must match the
   * field list exactly: several parameters share a type, so a swap would still compile but wire
   * the wrong view.
   */
  protected OrderDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDropDown, Button btnLogisticsCodeCopy, Button btnOrderNoCopy,
      CommonTitleBar commonTitleBar, CustomClipLoading customClipLoading,
      RecyclerView goodRecyclerview, ImageView ivQrc, LinearLayout llAddress, LinearLayout llCode,
      LinearLayout llLogistics, LinearLayout llLogisticsCode, View llLogisticsLine,
      LinearLayout llLogisticsMobile, LinearLayout llLogisticsName, LinearLayout llPayTime,
      LinearLayout llShop, LinearLayout llSubscribe, LinearLayout llTransAmount,
      OrderBottomBinding orderBottom, RecyclerView recyclerViewLogistics, TextView tvAddressDesc,
      TextView tvAddressName, TextView tvCode, TextView tvExpressTime, TextView tvGoodPrice,
      TextView tvLogisticsCode, TextView tvLogisticsMobile, TextView tvLogisticsName,
      TextView tvOrderTips, TextView tvPayType, TextView tvShopPhone, TextView tvStatus,
      TextView tvTotalDesc, TextView tvTotalPriceEnd, TextView tvTotalPriceStart,
      TextView tvTransAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropDown = btnDropDown;
    this.btnLogisticsCodeCopy = btnLogisticsCodeCopy;
    this.btnOrderNoCopy = btnOrderNoCopy;
    this.commonTitleBar = commonTitleBar;
    this.customClipLoading = customClipLoading;
    this.goodRecyclerview = goodRecyclerview;
    this.ivQrc = ivQrc;
    this.llAddress = llAddress;
    this.llCode = llCode;
    this.llLogistics = llLogistics;
    this.llLogisticsCode = llLogisticsCode;
    // llLogisticsLine is typed as a plain View, unlike the other ll fields, so only View methods
    // can be called on it.
    this.llLogisticsLine = llLogisticsLine;
    this.llLogisticsMobile = llLogisticsMobile;
    this.llLogisticsName = llLogisticsName;
    this.llPayTime = llPayTime;
    this.llShop = llShop;
    this.llSubscribe = llSubscribe;
    this.llTransAmount = llTransAmount;
    this.orderBottom = orderBottom;
    // Registers the included bottom-button binding as contained by this one. Its rebind requests
    // then go through this binding instead of being scheduled on their own.
    setContainedBinding(this.orderBottom);
    this.recyclerViewLogistics = recyclerViewLogistics;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressName = tvAddressName;
    this.tvCode = tvCode;
    this.tvExpressTime = tvExpressTime;
    this.tvGoodPrice = tvGoodPrice;
    this.tvLogisticsCode = tvLogisticsCode;
    this.tvLogisticsMobile = tvLogisticsMobile;
    this.tvLogisticsName = tvLogisticsName;
    this.tvOrderTips = tvOrderTips;
    this.tvPayType = tvPayType;
    this.tvShopPhone = tvShopPhone;
    this.tvStatus = tvStatus;
    this.tvTotalDesc = tvTotalDesc;
    this.tvTotalPriceEnd = tvTotalPriceEnd;
    this.tvTotalPriceStart = tvTotalPriceStart;
    this.tvTransAmount = tvTransAmount;
  }

  /**
   * Left abstract so the concrete binding decides how a new view model reaches mViewModel and the
   * views; null is allowed.
   */
  public abstract void setViewModel(@Nullable OrderDescViewModel viewModel);

  @Nullable
  public OrderDescViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderDescModel(@Nullable OrderDescModel orderDescModel);

  @Nullable
  public OrderDescModel getOrderDescModel() {
    return mOrderDescModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static OrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component. attachToRoot only
    // takes effect when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderDescBinding>inflate(inflater, R.layout.order_desc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root comes back detached and without layout params from a
    // container.
    return DataBindingUtil.<OrderDescBinding>inflate(inflater, R.layout.order_desc, null, false, bindingComponent);
  }

  public static OrderDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderDescBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Obtains the binding for a view inflated from order_desc. The cast narrows the base type the
    // library returns.
    return (OrderDescBinding)bind(bindingComponent, view, R.layout.order_desc);
  }
}
