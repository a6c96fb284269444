/*
 * Declares the view fields and bindable variables for the app-update dialog layout, plus the
 * static entry points that inflate or bind it. The inflate and bind overloads without a
 * DataBindingComponent forward to the ones that take one, passing
 * DataBindingUtil.getDefaultComponent(), and all of them resolve
 * R.layout.dialog_app_update_layout. A subclass supplies setModel and setListener, which fill the
 * protected model and listener fields that the getters return.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.VersionInfo;

public abstract class DialogAppUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionBtnCancel;

  @NonNull
  public final TextView appVersionBtnUpdate;

  @NonNull
  public final TextView appVersionTvChecked;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final TextView textNewVersion;

  @NonNull
  public final TextView txtContent;

  @Bindable
  protected VersionInfo model;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Each view is assigned once here, so the public final fields stay fixed for the life of the
   * binding.
   */
  protected DialogAppUpdateLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView appVersionBtnCancel, TextView appVersionBtnUpdate, TextView appVersionTvChecked,
      View lineMiddle, TextView textNewVersion, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionBtnCancel = appVersionBtnCancel;
    this.appVersionBtnUpdate = appVersionBtnUpdate;
    this.appVersionTvChecked = appVersionTvChecked;
    this.lineMiddle = lineMiddle;
    this.textNewVersion = textNewVersion;
    this.txtContent = txtContent;
  }

  public abstract void setModel(@Nullable VersionInfo model);

  @Nullable
  public VersionInfo getModel() {
    return model;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return (DialogAppUpdateLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_app_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes null as the parent and false for attach, so the returned binding's root view is
    // detached and has no parent layout parameters.
    return (DialogAppUpdateLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_app_update_layout, null, false, component);
  }

  public static DialogAppUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppUpdateLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view was inflated from dialog_app_update_layout.
    return (DialogAppUpdateLayoutBinding)bind(component, view, R.layout.dialog_app_update_layout);
  }
}
