/*
 * Declares the binding for the goods_dialog_item_live_classify layout and exposes its two
 * RoundButton views to callers. Each static inflate and bind method ends in DataBindingUtil with
 * that layout id, uses the default binding component when none is given, and casts the result to
 * this type. The concrete subclass supplies the views and the binding logic.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsDialogItemLiveClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton classifyNameRb;

  @NonNull
  public final RoundButton classifyNumRb;

  protected GoodsDialogItemLiveClassifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton classifyNameRb, RoundButton classifyNumRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyNameRb = classifyNameRb;
    this.classifyNumRb = classifyNumRb;
  }

  /**
   * Inflates into an optional parent, and attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static GoodsDialogItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((GoodsDialogItemLiveClassifyBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_item_live_classify, root, attachToRoot, component));
  }

  @NonNull
  public static GoodsDialogItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static GoodsDialogItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return ((GoodsDialogItemLiveClassifyBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_item_live_classify, null, false, component));
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static GoodsDialogItemLiveClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogItemLiveClassifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from goods_dialog_item_live_classify.
    return (GoodsDialogItemLiveClassifyBinding)bind(component, view, R.layout.goods_dialog_item_live_classify);
  }
}
