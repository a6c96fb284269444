/*
 * Holds typed references to the image and name views of the goods_item_child_classify layout,
 * which declares no variables. Every static inflate or bind overload resolves to DataBindingUtil
 * or ViewDataBinding with this layout's id, using the default component when none is passed, and
 * casts the result. The subclass constructor supplies both views, which are kept in final fields.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_item_child_classify.
 */
public abstract class GoodsItemChildClassifyBinding extends ViewDataBinding {
  /**
   * Final, so the reference stays the one mapped at construction; no binding in this class sets
   * its content.
   */
  @NonNull
  public final ImageView classifyImageIv;

  @NonNull
  public final TextView classifyNameTv;

  protected GoodsItemChildClassifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView classifyImageIv, TextView classifyNameTv) {
    // Views arrive in image-then-name order and are assigned to the matching fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyImageIv = classifyImageIv;
    this.classifyNameTv = classifyNameTv;
  }

  @NonNull
  public static GoodsItemChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casting is valid only because the layout id selects this binding class.
    return (GoodsItemChildClassifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_child_classify, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemChildClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemChildClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoodsItemChildClassifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_child_classify, null, false, component);
  }

  public static GoodsItemChildClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemChildClassifyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from this layout.
    return (GoodsItemChildClassifyBinding)bind(component, view, R.layout.goods_item_child_classify);
  }
}
