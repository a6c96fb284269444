/*
 * Typed binding for the goods SKU preview screen. It exposes the nested binding of the included
 * save-image layout, the SKU preview view and a spacer view. It holds two bindable variables,
 * listener and viewModel, whose setters are abstract so the concrete binding decides how each
 * change is propagated. The static inflate and bind overloads route to DataBindingUtil or
 * ViewDataBinding.bind with R.layout.goods_preview_sku_activity.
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
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;
import com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewView;

public abstract class GoodsPreviewSkuActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonSaveImageLayoutBinding includeSaveImage;

  @NonNull
  public final SkuPreviewView skuPreviewView;

  @NonNull
  public final View viewSpace;

  /**
   * Bindable as BR.listener. It is null until set.
   */
  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Bindable as BR.viewModel. It is null until set.
   */
  @Bindable
  protected PreviewSkuViewModel viewModel;

  /**
   * includeSaveImage is a full child binding, not a plain view. The subclass builds it from the
   * include mapping.
   */
  protected GoodsPreviewSkuActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonSaveImageLayoutBinding includeSaveImage,
      SkuPreviewView skuPreviewView, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSaveImage = includeSaveImage;
    // Registers the included binding as a child of this one, so that its rebind requests go
    // through this binding.
    setContainedBinding(this.includeSaveImage);
    this.skuPreviewView = skuPreviewView;
    this.viewSpace = viewSpace;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  /**
   * Left to the subclass, which decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PreviewSkuViewModel viewModel);

  @Nullable
  public PreviewSkuViewModel getViewModel() {
    // Returns the last stored view model, or null.
    return viewModel;
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return (GoodsPreviewSkuActivityBinding) DataBindingUtil.inflate(inflater, R.layout.goods_preview_sku_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller places the returned view.
    return (GoodsPreviewSkuActivityBinding) DataBindingUtil.inflate(inflater, R.layout.goods_preview_sku_activity, null, false, component);
  }

  public static GoodsPreviewSkuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsPreviewSkuActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an existing hierarchy inflated from goods_preview_sku_activity.
    return (GoodsPreviewSkuActivityBinding)bind(component, view, R.layout.goods_preview_sku_activity);
  }
}
