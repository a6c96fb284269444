/*
 * Holds the tab name TextView of the common_item_tab_filter layout and offers inflate and bind
 * entry points that return the binding cast to this type. No variables are declared, so nothing
 * here writes to tabNameTv. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;

public abstract class CommonItemTabFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabNameTv;

  protected CommonItemTabFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tabNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabNameTv = tabNameTv;
  }

  @NonNull
  public static CommonItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new root is added to root or only takes layout parameters
    // from it.
    return (CommonItemTabFilterBinding)DataBindingUtil.<CommonItemTabFilterBinding>inflate(inflater, R.layout.common_item_tab_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout_ attributes on the inflated root are not applied, as
    // LayoutInflater needs a parent for them.
    return (CommonItemTabFilterBinding)DataBindingUtil.<CommonItemTabFilterBinding>inflate(inflater, R.layout.common_item_tab_filter, null, false, component);
  }

  public static CommonItemTabFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemTabFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from common_item_tab_filter.
    return (CommonItemTabFilterBinding)bind(component, view, R.layout.common_item_tab_filter);
  }
}
