/*
 * Gives typed access to the find fragment layout: a filter tab view and a refreshable recycler
 * view, plus a bindable view model whose setter a subclass supplies. Unlike the evaluation
 * bindings, it holds no listener slot, and its view model field is named viewModel. Static inflate
 * and bind overloads go through DataBindingUtil with R.layout.user_fragment_find, casting to this
 * type, and the component-less ones use the default component.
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

import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.filterview.FilterTabView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.FindViewModel;

public abstract class UserFragmentFindBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can assign it. The getter returns null until it is set.
   */
  @Bindable
  protected FindViewModel viewModel;

  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView findRefreshRv;

  @NonNull
  public final FilterTabView searchFilterTb;

  /**
   * The recycler view comes before the filter view in the parameters, so a subclass must pass its
   * slots in that order.
   */
  protected UserFragmentFindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRefreshAutoLoadMoreRecyclerView findRefreshRv,
      FilterTabView searchFilterTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findRefreshRv = findRefreshRv;
    this.searchFilterTb = searchFilterTb;
  }

  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @Nullable
  public FindViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UserFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component while keeping the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return (UserFragmentFindBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_find, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller places the returned root view.
    return (UserFragmentFindBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_find, null, false, component);
  }

  public static UserFragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentFindBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (UserFragmentFindBinding)bind(component, view, R.layout.user_fragment_find);
  }
}
