/*
 * Declares the typed handle for the user_activity_msg layout: nine view references fixed at
 * construction, three bindable variables held in protected fields, and static factories that
 * inflate or bind that layout through DataBindingUtil and cast the result to this type. The
 * setters are abstract, so the concrete subclass decides how each variable change marks views for
 * rebinding. The getters here only return the stored field. Callers obtain an instance through
 * inflate or bind, then set the listener and user info before the views show data.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.UserMsgViewModel;

public abstract class UserActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final RadiusImageView ivHeadImage;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llHeadImage;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Bindable variables are written only through the subclass setters; the fields are protected so
   * that subclass can read them when it rebinds.
   */
  @Bindable
  protected UserMsgViewModel viewModel;

  @Bindable
  protected ViewOnClickListener listener;

  @Bindable
  protected UserInfo userInfo;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view arguments are
   * stored once and never reassigned, so references read from this binding stay valid as long as
   * it does.
   */
  protected UserActivityMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar commonTitleBar, RadiusImageView ivHeadImage, LinearLayout llBirthday,
      LinearLayout llHeadImage, LinearLayout llNickname, LinearLayout llSex, TextView tvBirthday,
      TextView tvNickname, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.ivHeadImage = ivHeadImage;
    this.llBirthday = llBirthday;
    this.llHeadImage = llHeadImage;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  public abstract void setViewModel(@Nullable UserMsgViewModel viewModel);

  @Nullable
  public UserMsgViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static UserActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so this matches the four-argument form when no
    // custom component is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil returns the binding registered for
    // R.layout.user_activity_msg; with a non-null root and attachToRoot false, root only supplies
    // layout params to the inflated tree.
    return (UserActivityMsgBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the returned root is detached and has no parent layout
    // params until the caller adds it to a hierarchy.
    return (UserActivityMsgBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_msg, null, false, component);
  }

  public static UserActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of inflating; the view must be the root of a
    // user_activity_msg inflation for the result to be this type.
    return (UserActivityMsgBinding)bind(component, view, R.layout.user_activity_msg);
  }
}
