/*
 * Typed handle on the base_activity_big_image layout. It exposes the Banner view and holds the
 * BaseBigImageViewModel the layout is bound to. Its static factories inflate or bind that layout
 * and cast the result to this type. Each factory that takes no DataBindingComponent passes the
 * default component on, and BaseActivityBigImageBindingImpl supplies setViewModel().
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
import com.jalleto.dianbo.module.common.viewmodel.BaseBigImageViewModel;
import com.jalleto.dianbo.module.common.views.banner.Banner;

public abstract class BaseActivityBigImageBinding extends ViewDataBinding {
  @NonNull
  public final Banner baseBigImageBanner;

  @Bindable
  protected BaseBigImageViewModel mViewModel;

  protected BaseActivityBigImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Banner baseBigImageBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBigImageBanner = baseBigImageBanner;
  }

  /**
   * setVariable() with BR.viewModel ends here; the implementation stores the model.
   */
  public abstract void setViewModel(@Nullable BaseBigImageViewModel viewModel);

  @Nullable
  public BaseBigImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BaseActivityBigImageBinding) DataBindingUtil.inflate(inflater, R.layout.base_activity_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: with root null and attachToRoot false, the returned root view has no
    // parent until the caller adds it.
    return (BaseActivityBigImageBinding) DataBindingUtil.inflate(inflater, R.layout.base_activity_big_image, null, false, component);
  }

  public static BaseActivityBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseActivityBigImageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the cast assumes that view came from
    // base_activity_big_image.
    return (BaseActivityBigImageBinding) bind(component, view, R.layout.base_activity_big_image);
  }
}
