/*
 * Gives typed access to goods_shopping_rank: four ImageViews and two RelativeLayouts found by id,
 * plus a bindable BuyInfoModel variable. The implementation passes the layout's root as rlRoot.
 * getModel returns the stored field, while setModel is abstract and its implementation stores the
 * model, flags it dirty and requests a rebind. The static inflate and bind overloads route through
 * DataBindingUtil with this layout's id, and the default component fills in when none is given.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_shopping_rank.
 */
public abstract class GoodsShoppingRankBinding extends ViewDataBinding {
  /**
   * The view fields are final and fixed at construction, so the same view objects are returned for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView imgFlower;

  @NonNull
  public final ImageView imgGoodsRank;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * The implementation passes the layout's root view here, so rlRoot is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @Bindable
  protected BuyInfoModel mModel;

  /**
   * The six views are assigned in parameter order. The implementation supplies them from different
   * mapBindings slots, so that order must stay in step with this signature.
   */
  protected GoodsShoppingRankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFlower, ImageView imgGoodsRank, ImageView imgLight, ImageView imgRound, RelativeLayout rlContent, RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlower = imgFlower;
    this.imgGoodsRank = imgGoodsRank;
    this.imgLight = imgLight;
    this.imgRound = imgRound;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
  }

  /**
   * Null is accepted and stored as is.
   */
  public abstract void setModel(@Nullable BuyInfoModel model);

  @Nullable
  public BuyInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsShoppingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShoppingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. The binding
    // object is returned in both cases.
    return (GoodsShoppingRankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_shopping_rank, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsShoppingRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShoppingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent and attachToRoot false always give a detached view that the caller adds
    // itself.
    return (GoodsShoppingRankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_shopping_rank, null, false, component);
  }

  public static GoodsShoppingRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsShoppingRankBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GoodsShoppingRankBinding)bind(component, view, R.layout.goods_shopping_rank);
  }
}
