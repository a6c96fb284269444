/*
 * Inflates or binds the short video activity layout and returns the binding cast to this type; the
 * binding holds no views or variables of its own. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent(), so every inflation path ends in DataBindingUtil.inflate
 * with the same layout id.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.R;

public abstract class UserShortVideoActivityBinding extends ViewDataBinding {
  protected UserShortVideoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UserShortVideoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.user_short_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is not added to any view group; the
    // caller must add it, for example with setContentView.
    return (UserShortVideoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.user_short_video_activity, null, false, component);
  }

  public static UserShortVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserShortVideoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from user_short_video_activity for the binding to match
    // this layout.
    return (UserShortVideoActivityBinding) bind(component, view, R.layout.user_short_video_activity);
  }
}
