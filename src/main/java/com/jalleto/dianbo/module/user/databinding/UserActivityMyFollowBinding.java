/*
 * Offers the typed handle for the user_activity_my_follow layout. It holds a cancel button, a
 * title bar and a refresh-and-load-more list as final references, plus two bindable variables, and
 * its static factories inflate or bind the layout through DataBindingUtil. The abstract setters
 * leave it to a subclass how changing the view model or listener updates views, while the getters
 * here only return the stored fields.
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
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.UserMyFollowViewModel;

public abstract class UserActivityMyFollowBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView refreshRv;

  /**
   * Protected so the concrete subclass can read them when it rebinds; callers go through the
   * setters and getters.
   */
  @Bindable
  protected UserMyFollowViewModel viewModel;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Views are assigned once, after super has received the root and the observed field count.
   */
  protected UserActivityMyFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnCancel, CommonTitleBar commonTitleBar,
      BaseRefreshAutoLoadMoreRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.commonTitleBar = commonTitleBar;
    this.refreshRv = refreshRv;
  }

  public abstract void setViewModel(@Nullable UserMyFollowViewModel viewModel);

  @Nullable
  public UserMyFollowViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static UserActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, matching the four-argument call when no custom
    // component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot false, root only provides layout params; with true,
    // the inflated tree is added to it.
    return (UserActivityMyFollowBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_my_follow, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the returned root is detached and lacks parent layout params until the
    // caller adds it.
    return (UserActivityMyFollowBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_my_follow, null, false, component);
  }

  public static UserActivityMyFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityMyFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated; it must be the root of a user_activity_my_follow
    // inflation.
    return (UserActivityMyFollowBinding)bind(component, view, R.layout.user_activity_my_follow);
  }
}
