/*
 * Declares the typed binding for the save-image layout, which holds two TextViews, a divider View
 * and a bindable ViewOnClickListener. getListener only reflects a listener that a subclass's
 * setListener has written to mListener. The static inflate and bind overloads inflate or attach
 * R.layout.common_save_image_layout through DataBindingUtil, filling in the default
 * DataBindingComponent when none is given.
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

public abstract class CommonSaveImageLayoutBinding extends ViewDataBinding {

  @Bindable
  protected ViewOnClickListener mListener;

  @NonNull
  public final TextView tvCancelSaveImage;

  @NonNull
  public final TextView tvSaveImage;

  @NonNull
  public final View viewSaveImageDivider;

  /**
   * The three views arrive already found in the inflated tree; the constructor only stores them.
   */
  protected CommonSaveImageLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelSaveImage, TextView tvSaveImage, View viewSaveImageDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelSaveImage = tvCancelSaveImage;
    this.tvSaveImage = tvSaveImage;
    this.viewSaveImageDivider = viewSaveImageDivider;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CommonSaveImageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.common_save_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CommonSaveImageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.common_save_image_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from the save-image layout instead of inflating a new one.
   */
  public static CommonSaveImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonSaveImageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CommonSaveImageLayoutBinding)bind(component, view, R.layout.common_save_image_layout);
  }
}
