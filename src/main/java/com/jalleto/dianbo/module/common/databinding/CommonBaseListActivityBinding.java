/*
 * Typed handle on the common_base_list_activity layout, which has no named views and no variables.
 * Its static factories inflate or bind that layout and cast the result to this type. Where the
 * caller gives no DataBindingComponent, they pass the default one.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;

public abstract class CommonBaseListActivityBinding extends ViewDataBinding {
  protected CommonBaseListActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the layout watches;
    // CommonBaseListActivityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CommonBaseListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.common_base_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBaseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: the caller attaches the returned root itself.
    return (CommonBaseListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.common_base_list_activity, null, false, component);
  }

  public static CommonBaseListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonBaseListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from common_base_list_activity.
    return (CommonBaseListActivityBinding) bind(component, view, R.layout.common_base_list_activity);
  }
}
