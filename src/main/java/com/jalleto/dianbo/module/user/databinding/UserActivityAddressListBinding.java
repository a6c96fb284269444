/*
 * Declares the typed binding for the address list layout. The loading view, add button, title bar,
 * empty-state container and list are exposed as final fields, the listener and view model are held
 * as bindable variables, and static factories inflate the layout or attach to an existing view.
 * Setting the variables is left to a subclass; the getters here return whatever it last stored, or
 * null.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.CustomClipLoading;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.AddressListViewModel;

public abstract class UserActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final CustomClipLoading baseLoading;

  @NonNull
  public final RoundButton btnAdd;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Null until the subclass's setListener runs; getListener returns it as is.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected AddressListViewModel mViewModel;

  /**
   * Stores the view references found in the inflated layout. _localFieldCount is forwarded to
   * ViewDataBinding for its observable-field bookkeeping.
   */
  protected UserActivityAddressListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomClipLoading baseLoading, RoundButton btnAdd,
      CommonTitleBar commonTitleBar, LinearLayout llNoData, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoading = baseLoading;
    this.btnAdd = btnAdd;
    this.commonTitleBar = commonTitleBar;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

  @Nullable
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the layout resource is the one this class binds. attachToRoot decides
    // whether the new hierarchy is added to root or root only supplies layout parameters.
    return (UserActivityAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller attaches the root view itself.
    return (UserActivityAddressListBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_address_list, null, false, component);
  }

  public static UserActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects view to be the root of a hierarchy inflated from user_activity_address_list.
    return (UserActivityAddressListBinding)bind(component, view, R.layout.user_activity_address_list);
  }
}
