/*
 * Exposes the ViewPager of the goods_dialog_sku_select layout and a click listener variable. Every
 * static inflate and bind overload resolves to DataBindingUtil or ViewDataBinding with this
 * layout's id, using the default component when none is given, and casts the result to this type.
 * The concrete subclass supplies setListener.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_dialog_sku_select.
 */
public abstract class GoodsDialogSkuSelectBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the mapped view array; it is the only view this
   * binding exposes by id.
   */
  @NonNull
  public final ViewPager skuViewpager;

  /**
   * Holds the last value passed to setListener; getListener returns it unchanged, null included.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  protected GoodsDialogSkuSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager skuViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skuViewpager = skuViewpager;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsDialogSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on this layout id mapping to this binding class.
    return (GoodsDialogSkuSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_sku_select, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogSkuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogSkuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as the four-argument form with no parent and no attachment.
    return (GoodsDialogSkuSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_sku_select, null, false, component);
  }

  public static GoodsDialogSkuSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogSkuSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this layout rather than inflating anew.
    return (GoodsDialogSkuSelectBinding)bind(component, view, R.layout.goods_dialog_sku_select);
  }
}
