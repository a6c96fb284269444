/*
 * Gives typed access to the gift hint layout. It holds the sender's round avatar, the sender name,
 * a message line, the gift image and count, and an `llContent` container, plus the GiftModel that
 * fills them. Every `inflate` and `bind` overload resolves to R.layout.goods_item_gift_hint via
 * DataBindingUtil, uses the default component when none is passed, and casts to this type. A
 * subclass implements `setModel`. `getModel` returns the stored field, which is null until set.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftModel;

public abstract class GoodsItemGiftHintBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView crvheadimage;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final ImageView ivgift;

  /**
   * Unlike the other views, this container has an id but no binding expression, so it is found by
   * id lookup and never receives data.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected GiftModel mModel;

  /**
   * All six views come from the mapped layout and are stored as final fields, so they cannot be
   * swapped after construction.
   */
  protected GoodsItemGiftHintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView crvheadimage, TextView giftNum, ImageView ivgift, LinearLayout llContent,
      TextView tvMessage, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvheadimage = crvheadimage;
    this.giftNum = giftNum;
    this.ivgift = ivgift;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
    this.tvUserName = tvUserName;
  }

  public abstract void setModel(@Nullable GiftModel model);

  @Nullable
  public GiftModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsItemGiftHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGiftHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view joins root, and this binding is still returned.
    return (GoodsItemGiftHintBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_gift_hint, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemGiftHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGiftHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root's XML layout params wait until
    // the view is added to a parent.
    return (GoodsItemGiftHintBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_gift_hint, null, false, component);
  }

  public static GoodsItemGiftHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemGiftHintBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a goods_item_gift_hint inflation, or the cast fails.
    return (GoodsItemGiftHintBinding)bind(component, view, R.layout.goods_item_gift_hint);
  }
}
