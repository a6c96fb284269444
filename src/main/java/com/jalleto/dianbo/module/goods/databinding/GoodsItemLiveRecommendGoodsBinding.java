/*
 * Declares the binding contract for the goods_item_live_recommend_goods layout. It exposes seven
 * views as final fields and holds three bindable variables, a click listener, a nullable shop-info
 * flag and a goods model, whose setters the subclass implements. All static factories pass this
 * layout's resource id to DataBindingUtil, using the default DataBindingComponent when none is
 * given.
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;

public abstract class GoodsItemLiveRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton buyBt;

  @NonNull
  public final RadiusImageView goodsImageIv;

  @NonNull
  public final TextView goodsNameIv;

  /**
   * The subclass gives this tag and newUserTagTv the same visibility, and both follow the model's
   * new-user flag.
   */
  @NonNull
  public final RoundTextView goodsNewUserTagTv;

  @NonNull
  public final TextView goodsPriceIv;

  @NonNull
  public final RoundTextView newUserTagTv;

  @NonNull
  public final RoundButton shopInfoTv;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Boxed and nullable. The subclass unboxes it with safeUnbox, so null behaves like false and
   * hides the shop button.
   */
  @Bindable
  protected Boolean mShowShopInfo;

  @Bindable
  protected GoodsModel mGoodsModel;

  /**
   * The subclass passes 1 as _localFieldCount, the single observable slot that holds the goods
   * model.
   */
  protected GoodsItemLiveRecommendGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton buyBt, RadiusImageView goodsImageIv, TextView goodsNameIv,
      RoundTextView goodsNewUserTagTv, TextView goodsPriceIv, RoundTextView newUserTagTv,
      RoundButton shopInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBt = buyBt;
    this.goodsImageIv = goodsImageIv;
    this.goodsNameIv = goodsNameIv;
    this.goodsNewUserTagTv = goodsNewUserTagTv;
    this.goodsPriceIv = goodsPriceIv;
    this.newUserTagTv = newUserTagTv;
    this.shopInfoTv = shopInfoTv;
  }

  /**
   * One listener instance serves the buy button, the goods image and the shop button; the subclass
   * calls it with the clicked view.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setShowShopInfo(@Nullable Boolean showShopInfo);

  @Nullable
  public Boolean getShowShopInfo() {
    return mShowShopInfo;
  }

  /**
   * Views change on the next rebind, not during this call.
   */
  public abstract void setGoodsModel(@Nullable GoodsModel goodsModel);

  @Nullable
  public GoodsModel getGoodsModel() {
    return mGoodsModel;
  }

  @NonNull
  public static GoodsItemLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GoodsItemLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsItemLiveRecommendGoodsBinding) DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_recommend_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoodsItemLiveRecommendGoodsBinding) DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_recommend_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static GoodsItemLiveRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemLiveRecommendGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsItemLiveRecommendGoodsBinding)bind(component, view, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_recommend_goods);
  }
}
