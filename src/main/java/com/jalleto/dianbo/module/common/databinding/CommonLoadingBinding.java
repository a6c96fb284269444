/*
 * Declares the views of the common_loading layout, two FrameLayouts and four ImageViews, and the
 * inflate and bind entry points that produce them. No variables or bindable fields exist, so
 * binding sets no data, and callers reach the views through the public final fields. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the full
 * form.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;

public abstract class CommonLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView body;

  @NonNull
  public final FrameLayout flAnimal;

  @NonNull
  public final ImageView headCenter;

  @NonNull
  public final ImageView headLeft;

  @NonNull
  public final ImageView headRight;

  @NonNull
  public final FrameLayout llTop;

  protected CommonLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView body, FrameLayout flAnimal, ImageView headCenter, ImageView headLeft,
      ImageView headRight, FrameLayout llTop) {
    // The views arrive already found by the subclass and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.flAnimal = flAnimal;
    this.headCenter = headCenter;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.llTop = llTop;
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot false, root still supplies the layout parameters for the inflated root.
    return (CommonLoadingBinding)DataBindingUtil.<CommonLoadingBinding>inflate(inflater, R.layout.common_loading, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent view.
    return (CommonLoadingBinding)DataBindingUtil.<CommonLoadingBinding>inflate(inflater, R.layout.common_loading, null, false, component);
  }

  public static CommonLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonLoadingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the library which binding to build, so the view must come from
    // common_loading.
    return (CommonLoadingBinding)bind(component, view, R.layout.common_loading);
  }
}
