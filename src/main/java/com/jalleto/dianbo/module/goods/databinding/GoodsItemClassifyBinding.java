/*
 * Typed holder for the classify item layout, whose one exposed view is a RecyclerView. The inflate
 * overloads pass goods_item_classify to DataBindingUtil.inflate, with or without a parent. The
 * bind overloads wrap a view already inflated from that layout. Overloads given no component use
 * DataBindingUtil.getDefaultComponent(). A subclass builds the instance and passes the
 * RecyclerView through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classifyRv;

  /**
   * The RecyclerView comes from the subclass, already found in the inflated hierarchy;
   * _localFieldCount is forwarded unchanged.
   */
  protected GoodsItemClassifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView classifyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyRv = classifyRv;
  }

  @NonNull
  public static GoodsItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the item is added to root as it is inflated.
    return (GoodsItemClassifyBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent, so the caller adds the root view and supplies layout params.
    return (GoodsItemClassifyBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_classify, null, false, component);
  }

  public static GoodsItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemClassifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast is valid only when view was inflated from goods_item_classify.
    return (GoodsItemClassifyBinding)bind(component, view, R.layout.goods_item_classify);
  }
}
