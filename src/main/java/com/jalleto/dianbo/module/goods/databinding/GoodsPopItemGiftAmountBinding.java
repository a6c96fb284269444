/*
 * Gives typed access to the views of the goods_pop_item_gift_amount layout: the rounded container
 * and the two text views of one gift-amount item, plus the bindable model that fills them. The
 * static inflate and bind methods all pass to DataBindingUtil, filling in the default component
 * when none is given. The concrete subclass supplies setModel and the logic that copies model
 * values into the views.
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

import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftAmountModel;

public abstract class GoodsPopItemGiftAmountBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout gift1Layout;

  @NonNull
  public final TextView giftAmountDescTv;

  @NonNull
  public final TextView giftAmountTv;

  @Bindable
  protected GiftAmountModel mModel;

  /**
   * Keeps the three views it is given as final fields, so they stay fixed for the life of the
   * binding and only the model changes later.
   */
  protected GoodsPopItemGiftAmountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout gift1Layout, TextView giftAmountDescTv, TextView giftAmountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift1Layout = gift1Layout;
    this.giftAmountDescTv = giftAmountDescTv;
    this.giftAmountTv = giftAmountTv;
  }

  public abstract void setModel(@Nullable GiftAmountModel model);

  @Nullable
  public GiftAmountModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsPopItemGiftAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPopItemGiftAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root and attachToRoot go to the inflater unchanged; with attachToRoot false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.goods_pop_item_gift_amount, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsPopItemGiftAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPopItemGiftAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return DataBindingUtil.inflate(inflater, R.layout.goods_pop_item_gift_amount, null, false, component);
  }

  public static GoodsPopItemGiftAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsPopItemGiftAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (GoodsPopItemGiftAmountBinding)bind(component, view, R.layout.goods_pop_item_gift_amount);
  }
}
