/*
 * Gives typed access to the evaluated-list fragment layout: a refreshable recycler view field,
 * plus bindable view model and listener slots whose setters a subclass supplies. The static
 * inflate and bind overloads all go through DataBindingUtil with R.layout.user_fragment_evaluated
 * and cast the result to this type. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.jalleto.dianbo.module.user.viewmodel.EvaluatedViewModel;

public abstract class UserFragmentEvaluatedBinding extends ViewDataBinding {
  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView refreshRv;

  /**
   * Protected so the subclass setters can write it. The getter returns the last value set, or null
   * if none was set.
   */
  @Bindable
  protected EvaluatedViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  protected UserFragmentEvaluatedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseRefreshAutoLoadMoreRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRv = refreshRv;
  }

  /**
   * Abstract, so the subclass decides whether setting it also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EvaluatedViewModel viewModel);

  @Nullable
  public EvaluatedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UserFragmentEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the two overloads differ only in where the
    // component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return (UserFragmentEvaluatedBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_evaluated,
                root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentEvaluatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentEvaluatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so no parent layout parameters apply and the caller must
    // attach the returned root view itself.
    return (UserFragmentEvaluatedBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_evaluated, null, false, component);
  }

  public static UserFragmentEvaluatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentEvaluatedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (UserFragmentEvaluatedBinding)bind(component, view, R.layout.user_fragment_evaluated);
  }
}
