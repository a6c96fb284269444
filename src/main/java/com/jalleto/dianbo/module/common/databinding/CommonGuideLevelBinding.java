/*
 * Abstract binding for the guide-level layout. It has no view fields, only a bindable LiveModel
 * variable with an abstract setter. The static inflate and bind overloads load or attach
 * R.layout.common_guide_level through DataBindingUtil, using the default component when none is
 * given, and cast the result to this type.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.LiveModel;

public abstract class CommonGuideLevelBinding extends ViewDataBinding {
  @Bindable
  protected LiveModel mModel;

  protected CommonGuideLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed on to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setModel(@Nullable LiveModel model);

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonGuideLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonGuideLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only contributes layout params.
    return (CommonGuideLevelBinding) DataBindingUtil.inflate(inflater, R.layout.common_guide_level, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGuideLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonGuideLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is detached.
    return (CommonGuideLevelBinding) DataBindingUtil.inflate(inflater, R.layout.common_guide_level, null, false, component);
  }

  public static CommonGuideLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonGuideLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for an existing view of this layout.
    return (CommonGuideLevelBinding) bind(component, view, R.layout.common_guide_level);
  }
}
