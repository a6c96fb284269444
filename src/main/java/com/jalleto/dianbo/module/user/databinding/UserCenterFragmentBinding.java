/*
 * Declares the typed binding for the user-center fragment layout. It keeps public final references
 * to the layout's rows, round buttons, avatar image, text fields and refresh container, plus four
 * bindable variables. The static inflate and bind factories all go through DataBindingUtil with
 * user_center_fragment and return the concrete subclass, which implements the four abstract
 * setters. A caller inflates or binds, assigns the variables, and can then reach any view through
 * the fields without looking it up by id.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.views.DrawableCenterTextView;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.models.UserCenterModel;
import com.jalleto.dianbo.module.user.viewmodel.UserCenterViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 个人中心
 */
public abstract class UserCenterFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field here, assigned once by the constructor from the view that the subclass
   * located in the inflated layout.
   */
  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llBooked;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llMyAddressManage;

  @NonNull
  public final LinearLayout llMyFollow;

  @NonNull
  public final LinearLayout llMyInvitation;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llMyWalletNumber;

  @NonNull
  public final LinearLayout llReturnRequest;

  @NonNull
  public final LinearLayout llUserMsg;

  @NonNull
  public final LinearLayout llWaitDeliver;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final LinearLayout llWaitReceived;

  @NonNull
  public final RoundButton rbNoPayOrder;

  @NonNull
  public final RoundButton rbNoShipmentsOrder;

  @NonNull
  public final RoundButton rbNoVerifyOrder;

  @NonNull
  public final RoundButton rbRefundOrder;

  @NonNull
  public final RoundButton rbShipmentsOrder;

  @NonNull
  public final RadiusImageView rivHeadimage;

  @NonNull
  public final RelativeLayout rlReview;

  /**
   * Typed as the SmartRefreshLayout from the com.scwang library, so callers can use its own
   * methods on this field without a cast.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyEvaluationLable;

  @NonNull
  public final TextView tvNumberEvaluationHint;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final DrawableCenterTextView userLevel;

  /**
   * The four variables are protected so the implementing subclass writes them in its setters; each
   * getter returns the stored value, which is null until set.
   */
  @Bindable
  protected UserCenterViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected UserCenterModel mUserCenterModel;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * Takes the views in the same order as the fields are declared. The subclass must keep that
   * order, since arguments of the same type, such as the thirteen LinearLayouts, cannot be told
   * apart by the compiler.
   */
  protected UserCenterFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAllOrder, LinearLayout llBooked, LinearLayout llEvaluate,
      LinearLayout llMyAddressManage, LinearLayout llMyFollow, LinearLayout llMyInvitation,
      LinearLayout llMyWallet, LinearLayout llMyWalletNumber, LinearLayout llReturnRequest,
      LinearLayout llUserMsg, LinearLayout llWaitDeliver, LinearLayout llWaitPay,
      LinearLayout llWaitReceived, RoundButton rbNoPayOrder, RoundButton rbNoShipmentsOrder,
      RoundButton rbNoVerifyOrder, RoundButton rbRefundOrder, RoundButton rbShipmentsOrder,
      RadiusImageView rivHeadimage, RelativeLayout rlReview,
      SmartRefreshLayout smartRefreshLayout, TextView tvFollowNumber, TextView tvMoney,
      TextView tvMyEvaluationLable, TextView tvNumberEvaluationHint, TextView tvSet, TextView tvTel,
      TextView tvUserName, DrawableCenterTextView userLevel) {
    // The superclass records the component, the root and the number of observable fields the
    // subclass watches before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllOrder = llAllOrder;
    this.llBooked = llBooked;
    this.llEvaluate = llEvaluate;
    this.llMyAddressManage = llMyAddressManage;
    this.llMyFollow = llMyFollow;
    this.llMyInvitation = llMyInvitation;
    this.llMyWallet = llMyWallet;
    this.llMyWalletNumber = llMyWalletNumber;
    this.llReturnRequest = llReturnRequest;
    this.llUserMsg = llUserMsg;
    this.llWaitDeliver = llWaitDeliver;
    this.llWaitPay = llWaitPay;
    this.llWaitReceived = llWaitReceived;
    this.rbNoPayOrder = rbNoPayOrder;
    this.rbNoShipmentsOrder = rbNoShipmentsOrder;
    this.rbNoVerifyOrder = rbNoVerifyOrder;
    this.rbRefundOrder = rbRefundOrder;
    this.rbShipmentsOrder = rbShipmentsOrder;
    this.rivHeadimage = rivHeadimage;
    this.rlReview = rlReview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFollowNumber = tvFollowNumber;
    this.tvMoney = tvMoney;
    this.tvMyEvaluationLable = tvMyEvaluationLable;
    this.tvNumberEvaluationHint = tvNumberEvaluationHint;
    this.tvSet = tvSet;
    this.tvTel = tvTel;
    this.tvUserName = tvUserName;
    this.userLevel = userLevel;
  }

  public abstract void setViewModel(@Nullable UserCenterViewModel viewModel);

  @Nullable
  public UserCenterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setUserCenterModel(@Nullable UserCenterModel UserCenterModel);

  @Nullable
  public UserCenterModel getUserCenterModel() {
    return mUserCenterModel;
  }

  public abstract void setUserInfo(@Nullable UserInfo UserInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated root is also
   * added to root.
   */
  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes the user_center_fragment layout is mapped to this binding type, so the
    // returned object is its concrete subclass.
    return (UserCenterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.user_center_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not resolved against
   * one and the caller must attach the view itself.
   */
  @NonNull
  public static UserCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (UserCenterFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.user_center_fragment, null, false, component);
  }

  /**
   * Reuses an existing view hierarchy inflated from user_center_fragment instead of inflating
   * again, and uses the default component.
   */
  public static UserCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserCenterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserCenterFragmentBinding)bind(component, view, com.jalleto.dianbo.module.user.R.layout.user_center_fragment);
  }
}
