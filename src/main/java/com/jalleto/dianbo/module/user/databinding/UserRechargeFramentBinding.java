/*
 * Typed handle on the user_recharge_frament layout. It exposes a refreshable list view and holds a
 * click listener and a RechargeViewModel as bindable variables. The subclass implements both
 * setters, and the getters return the last stored value, or null until one is set. The inflate
 * overloads go through DataBindingUtil.inflate and the bind overloads through ViewDataBinding's
 * bind. Each passes this layout's id, supplies the default DataBindingComponent if none is given,
 * and casts the result to this type.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.RechargeViewModel;

public abstract class UserRechargeFramentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView refreshRv;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected RechargeViewModel mViewModel;

  protected UserRechargeFramentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRefreshAutoLoadMoreRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once during construction, so the list view reference never changes for this
    // binding.
    this.refreshRv = refreshRv;
  }

  /**
   * Abstract, so what a new listener triggers is left to the subclass.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserRechargeFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return (UserRechargeFramentBinding) DataBindingUtil.inflate(inflater, R.layout.user_recharge_frament, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserRechargeFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return (UserRechargeFramentBinding) DataBindingUtil.inflate(inflater, R.layout.user_recharge_frament, null, false, component);
  }

  public static UserRechargeFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserRechargeFramentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserRechargeFramentBinding) bind(component, view, R.layout.user_recharge_frament);
  }
}
