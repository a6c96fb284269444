/*
 * Abstract binding for the wait-evaluate list layout: it exposes the refresh list view and holds
 * the click listener and WaitEvaluationViewModel variables, whose setters a subclass supplies. The
 * static inflate and bind methods all end in DataBindingUtil, which builds the concrete binding
 * for R.layout.user_wait_evaluate_frament and returns it cast to this type. The overloads without
 * a component use the default one.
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
import com.jalleto.dianbo.module.user.viewmodel.WaitEvaluationViewModel;

public abstract class UserWaitEvaluateFramentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView refreshRv;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected WaitEvaluationViewModel mViewModel;

  protected UserWaitEvaluateFramentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRefreshAutoLoadMoreRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRv = refreshRv;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the value in mViewModel; getViewModel returns null until it has been set.
   */
  public abstract void setViewModel(@Nullable WaitEvaluationViewModel viewModel);

  @Nullable
  public WaitEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserWaitEvaluateFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserWaitEvaluateFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UserWaitEvaluateFramentBinding) DataBindingUtil.inflate(inflater, R.layout.user_wait_evaluate_frament, root, attachToRoot, component);
  }

  @NonNull
  public static UserWaitEvaluateFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserWaitEvaluateFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller adds the root itself.
    return (UserWaitEvaluateFramentBinding) DataBindingUtil.inflate(inflater, R.layout.user_wait_evaluate_frament, null, false, component);
  }

  public static UserWaitEvaluateFramentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserWaitEvaluateFramentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a user_wait_evaluate_frament layout.
    return (UserWaitEvaluateFramentBinding) bind(component, view, R.layout.user_wait_evaluate_frament);
  }
}
