/*
 * Inflates or wraps the order_address layout and exposes its three text views as final fields.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.order_address, and the
 * shorter overloads fill in the default binding component. Both bind overloads work on a view that
 * already holds that layout. Callers only ever see this abstract type, whatever concrete subclass
 * the library builds.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.order.R;

public abstract class OrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  /**
   * Subclasses pass views already found in the inflated tree, and the fields are final, so a
   * binding keeps the same three views for its whole life.
   */
  protected OrderAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressDesc, TextView tvAddressName, TextView tvAddressPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressDesc = tvAddressDesc;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderAddressBinding>inflate(inflater, R.layout.order_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return DataBindingUtil.<OrderAddressBinding>inflate(inflater, R.layout.order_address, null, false, bindingComponent);
  }

  public static OrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the base ViewDataBinding it returns to this type.
    return (OrderAddressBinding)bind(bindingComponent, view, R.layout.order_address);
  }
}
