/*
 * Gives typed access to the goods icon item layout. It holds a round image, a price text view and
 * two RoundTextView labels. It also holds two bindable variables: a GoodsModel and a boxed Boolean
 * named `isLastItem`. Both setters are abstract, and each getter returns its stored field, which
 * is null until set. Every `inflate` and `bind` overload resolves to
 * R.layout.goods_item_goods_icon through DataBindingUtil, uses the default binding component when
 * none is given, and casts the result to this type.
 */
package com.jalleto.dianbo.module.goods.databinding;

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

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemGoodsIconBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView goodsIconIv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final RoundTextView lookMoreTv;

  @NonNull
  public final RoundTextView newUserTagTv;

  @Bindable
  protected GoodsModel mModel;

  /**
   * Boxed, so null is a third state besides true and false, and an implementation of
   * `setIsLastItem` must handle it.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The four views arrive from the mapped layout and are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected GoodsItemGoodsIconBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView goodsIconIv, TextView goodsPriceTv, RoundTextView lookMoreTv,
      RoundTextView newUserTagTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIconIv = goodsIconIv;
    this.goodsPriceTv = goodsPriceTv;
    this.lookMoreTv = lookMoreTv;
    this.newUserTagTv = newUserTagTv;
  }

  public abstract void setModel(@Nullable GoodsModel model);

  @Nullable
  public GoodsModel getModel() {
    return mModel;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @NonNull
  public static GoodsItemGoodsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGoodsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view joins root, and the binding is still returned.
    return (GoodsItemGoodsIconBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_goods_icon, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemGoodsIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGoodsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the root's XML layout params wait until
    // the view is added somewhere.
    return (GoodsItemGoodsIconBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_goods_icon, null, false, component);
  }

  public static GoodsItemGoodsIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemGoodsIconBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a goods_item_goods_icon inflation, or the cast fails.
    return (GoodsItemGoodsIconBinding)bind(component, view, R.layout.goods_item_goods_icon);
  }
}
