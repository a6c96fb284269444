/*
 * Binds the user_activity_comment layout to a CommentViewModel and a click listener, and exposes
 * the layout's title bar and auto-loading refresh list as non-null fields. Instances come from the
 * static inflate overloads for R.layout.user_activity_comment or from bind on a view that is
 * already inflated. Every overload without a component argument uses DataBindingUtil's default
 * component. A subclass resolves the two views for the constructor and implements the setters
 * behind the bindable mViewModel and mListener fields.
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
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.CommentViewModel;

public abstract class UserActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView refreshRv;

  /**
   * Read back through getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * Read back through getListener; the subclass's setListener writes it and may use it to wire
   * clicks on the title bar.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The subclass supplies the views already cast from its mapped slots; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected UserActivityCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar commonTitleBar, BaseRefreshAutoLoadMoreRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.refreshRv = refreshRv;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UserActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated hierarchy is added to root; the cast assumes
    // DataBindingUtil returns the binding registered for user_activity_comment.
    return (UserActivityCommentBinding)DataBindingUtil.inflate(inflater, R.layout.user_activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false yields a detached root with no parent layout params.
    return (UserActivityCommentBinding)DataBindingUtil.inflate(inflater, R.layout.user_activity_comment, null, false, component);
  }

  public static UserActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing view instead of inflating, so the view must have been inflated from
    // user_activity_comment.
    return (UserActivityCommentBinding)bind(component, view, R.layout.user_activity_comment);
  }
}
