/*
 * Abstract binding for the feed goods image item layout. It has no view fields and no variables.
 * The static inflate and bind overloads load or attach R.layout.item_feed_goods_img through
 * DataBindingUtil, using the default component when none is given, and cast the result to this
 * type.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;

public abstract class ItemFeedGoodsImgBinding extends ViewDataBinding {
  protected ItemFeedGoodsImgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count on to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout params; the cast relies on the
    // layout id mapping to this binding.
    return (ItemFeedGoodsImgBinding) DataBindingUtil.inflate(inflater, R.layout.item_feed_goods_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the item view is returned detached.
    return (ItemFeedGoodsImgBinding) DataBindingUtil.inflate(inflater, R.layout.item_feed_goods_img, null, false, component);
  }

  public static ItemFeedGoodsImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFeedGoodsImgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for an existing view of this layout.
    return (ItemFeedGoodsImgBinding) bind(component, view, R.layout.item_feed_goods_img);
  }
}
