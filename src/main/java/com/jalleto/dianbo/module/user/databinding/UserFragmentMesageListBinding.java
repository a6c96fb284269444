/*
 * Typed handle on the user_fragment_mesage_list layout. It exposes the layout's refreshable list
 * view and holds two bindable variables: a click listener and a MessageListViewModel. Subclasses
 * supply the two setters, and the getters here return whatever the last setter stored, or null
 * before any set. The inflate overloads reach DataBindingUtil.inflate with this layout's id, and
 * the bind overloads use ViewDataBinding's three-argument bind. Both fill in the default
 * DataBindingComponent when none is given and cast the result to this type.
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
import com.jalleto.dianbo.module.user.viewmodel.MessageListViewModel;

public abstract class UserFragmentMesageListBinding extends ViewDataBinding {
  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView messageRefreshRv;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected MessageListViewModel mViewModel;

  protected UserFragmentMesageListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRefreshAutoLoadMoreRecyclerView messageRefreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once during construction and final, so the same list view instance serves for the
    // whole life of the binding.
    this.messageRefreshRv = messageRefreshRv;
  }

  /**
   * Abstract, so the subclass decides what storing a listener triggers, such as marking bindings
   * dirty or requesting a rebind.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentMesageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMesageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, it only borrows
    // root's layout parameters.
    return (UserFragmentMesageListBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_mesage_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentMesageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMesageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent here, so the caller is responsible for attaching the returned root view.
    return (UserFragmentMesageListBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_mesage_list, null, false, component);
  }

  public static UserFragmentMesageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentMesageListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserFragmentMesageListBinding) bind(component, view, R.layout.user_fragment_mesage_list);
  }
}
