/*
 * Declares the typed binding for the nickname-update screen's layout. It exposes the title bar and
 * the nickname input as final view references, holds the two bindable variables, and supplies
 * static inflate and bind factories. Every factory goes through DataBindingUtil with the
 * user_activity_update_nick_name layout and returns the concrete subclass, which implements the
 * abstract setters. Callers inflate or bind first, then pass the view model and click listener
 * through those setters.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.UpdateNickNameViewModel;

/**
 * 修改昵称
 */
public abstract class UserActivityUpdateNickNameBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located in the inflated layout;
   * being final, a binding never points at a different title bar.
   */
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final EditText etNickname;

  /**
   * Protected so the implementing subclass can write it in its setter; the getter below only reads
   * it back, returning null until a view model is set.
   */
  @Bindable
  protected UpdateNickNameViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  protected UserActivityUpdateNickNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar commonTitleBar, EditText etNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.etNickname = etNickname;
  }

  public abstract void setViewModel(@Nullable UpdateNickNameViewModel viewModel);

  @Nullable
  public UpdateNickNameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated root is also added to the
   * given parent.
   */
  @NonNull
  public static UserActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UserActivityUpdateNickNameBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_update_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static UserActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (UserActivityUpdateNickNameBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_update_nick_name, null, false, component);
  }

  public static UserActivityUpdateNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one; the
   * cast assumes the view came from user_activity_update_nick_name.
   */
  public static UserActivityUpdateNickNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserActivityUpdateNickNameBinding)bind(component, view, com.jalleto.dianbo.module.user.R.layout.user_activity_update_nick_name);
  }
}
