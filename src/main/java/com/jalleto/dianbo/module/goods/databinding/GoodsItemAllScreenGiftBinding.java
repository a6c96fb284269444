/*
 * Wraps the goods_item_all_screen_gift layout in a typed binding that exposes its SVGA animation
 * view. Each inflate overload either takes a DataBindingComponent or falls back to
 * DataBindingUtil's default one, and ends in DataBindingUtil.inflate with this one layout id; bind
 * attaches the binding to a view that is already inflated.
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

import com.jalleto.dianbo.module.goods.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GoodsItemAllScreenGiftBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView giftAnimationIv;

  protected GoodsItemAllScreenGiftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView giftAnimationIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once at construction and never reassigned, so callers can read it directly.
    this.giftAnimationIv = giftAnimationIv;
  }

  @NonNull
  public static GoodsItemAllScreenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemAllScreenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The inflater, parent and attach flag are passed through unchanged; only the layout id is
    // fixed here.
    return DataBindingUtil.<GoodsItemAllScreenGiftBinding>inflate(inflater, R.layout.goods_item_all_screen_gift, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemAllScreenGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemAllScreenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the new root view is left detached, so the caller
    // must add it to a hierarchy.
    return DataBindingUtil.<GoodsItemAllScreenGiftBinding>inflate(inflater, R.layout.goods_item_all_screen_gift, null, false, component);
  }

  public static GoodsItemAllScreenGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemAllScreenGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The generic ViewDataBinding.bind result is cast, so the view is expected to come from this
    // same layout.
    return (GoodsItemAllScreenGiftBinding)bind(component, view, R.layout.goods_item_all_screen_gift);
  }
}
