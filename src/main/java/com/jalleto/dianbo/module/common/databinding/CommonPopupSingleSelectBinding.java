/*
 * Declares the typed binding for the single-select popup layout and exposes its RecyclerView as
 * contentRv. Every inflate and bind overload ends in DataBindingUtil for
 * R.layout.common_popup_single_select, and the result is cast to this type. The shorter overloads
 * fill in the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.R;

public abstract class CommonPopupSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected CommonPopupSingleSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
  }

  @NonNull
  public static CommonPopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (CommonPopupSingleSelectBinding)DataBindingUtil.inflate(inflater, R.layout.common_popup_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container and the view is left detached.
    return (CommonPopupSingleSelectBinding)DataBindingUtil.inflate(inflater, R.layout.common_popup_single_select, null, false, component);
  }

  public static CommonPopupSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonPopupSingleSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CommonPopupSingleSelectBinding)bind(component, view, R.layout.common_popup_single_select);
  }
}
