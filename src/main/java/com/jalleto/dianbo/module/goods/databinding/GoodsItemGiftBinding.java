/*
 * Gives typed access to the gift list layout. The layout exposes a single RecyclerView and
 * declares no bindable variables. Every `inflate` and `bind` overload resolves to
 * R.layout.goods_item_gift through DataBindingUtil, fills in the default binding component when
 * none is passed, and casts the result to this type.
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

public abstract class GoodsItemGiftBinding extends ViewDataBinding {
  /**
   * No variable feeds this view, so the caller must give it its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView giftRv;

  protected GoodsItemGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView giftRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftRv = giftRv;
  }

  @NonNull
  public static GoodsItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root, and the binding is still returned.
    return (GoodsItemGiftBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout params from the XML root are not
    // applied until the view is added somewhere.
    return (GoodsItemGiftBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_gift, null, false, component);
  }

  public static GoodsItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a goods_item_gift inflation, or the cast fails.
    return (GoodsItemGiftBinding)bind(component, view, R.layout.goods_item_gift);
  }
}
