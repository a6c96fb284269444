/*
 * Declares the typed binding for the live buy-goods info layout. It holds five non-null view
 * references filled in by the constructor, a bindable BuyInfoModel slot, and static factories that
 * inflate or wrap R.layout.goods_item_live_buy_goods_info. A subclass supplies setModel, which
 * stores the model and leads to the view updates. Each factory that takes no component falls back
 * to DataBindingUtil's default component and delegates to the overload that takes one.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemLiveBuyGoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buyInfoLayout;

  @NonNull
  public final TextView buyNumHintTv;

  @NonNull
  public final RadiusImageView goodsImageIv;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Written only through the subclass's setModel; getModel returns whatever was last set, or null
   * before any call.
   */
  @Bindable
  protected BuyInfoModel mModel;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields.
   */
  protected GoodsItemLiveBuyGoodsInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buyInfoLayout, TextView buyNumHintTv,
      RadiusImageView goodsImageIv, TextView goodsInfoTv, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyInfoLayout = buyInfoLayout;
    this.buyNumHintTv = buyNumHintTv;
    this.goodsImageIv = goodsImageIv;
    this.goodsInfoTv = goodsInfoTv;
    this.userNameTv = userNameTv;
  }

  public abstract void setModel(@Nullable BuyInfoModel model);

  @Nullable
  public BuyInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsItemLiveBuyGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveBuyGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding class registered for this layout id, so the cast holds
    // only for that layout's binding.
    return (GoodsItemLiveBuyGoodsInfoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_buy_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemLiveBuyGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveBuyGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated view is left unattached and has no parent
    // layout params.
    return (GoodsItemLiveBuyGoodsInfoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_buy_goods_info, null, false, component);
  }

  /**
   * Uses the default component; see the overload below.
   */
  public static GoodsItemLiveBuyGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemLiveBuyGoodsInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated. The view must come from this layout for the cast to
    // hold.
    return (GoodsItemLiveBuyGoodsInfoBinding)bind(component, view, R.layout.goods_item_live_buy_goods_info);
  }
}
