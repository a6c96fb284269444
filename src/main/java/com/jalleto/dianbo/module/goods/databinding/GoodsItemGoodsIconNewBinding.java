/*
 * Declares the views and bindable variables for the goods_item_goods_icon_new layout, along with
 * static factories that create a binding for it. Setters are abstract and are implemented by the
 * concrete binding class, while the getters return the stored fields. Every inflate overload that
 * takes no component passes DataBindingUtil's default component and ends in
 * DataBindingUtil.inflate with this layout id. bind wraps a view that has already been inflated.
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
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemGoodsIconNewBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView goodsIconIv;

  @NonNull
  public final RoundTextView goodsPriceTv;

  @NonNull
  public final RoundConstraintLayout lookMoreRl;

  @NonNull
  public final TextView lookMoreTv;

  @NonNull
  public final RoundTextView newUserTagTv;

  @NonNull
  public final TextView totalsGoodsNumTv;

  @Bindable
  protected GoodsModel mModel;

  /**
   * The implementation unboxes this with safeUnbox, so null behaves like false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * The implementation shows this with a leading plus sign, so "12" is displayed as "+12".
   */
  @Bindable
  protected String mTotalCount;

  /**
   * The implementation uses this value as both width and height of the image and the look-more
   * container; null becomes 0.
   */
  @Bindable
  protected Integer mItemWith;

  /**
   * Stores the views the subclass mapped from the layout in public final fields, so callers reach
   * them without findViewById. _localFieldCount is the number of observable fields the subclass
   * can register.
   */
  protected GoodsItemGoodsIconNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView goodsIconIv, RoundTextView goodsPriceTv,
      RoundConstraintLayout lookMoreRl, TextView lookMoreTv, RoundTextView newUserTagTv,
      TextView totalsGoodsNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsIconIv = goodsIconIv;
    this.goodsPriceTv = goodsPriceTv;
    this.lookMoreRl = lookMoreRl;
    this.lookMoreTv = lookMoreTv;
    this.newUserTagTv = newUserTagTv;
    this.totalsGoodsNumTv = totalsGoodsNumTv;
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

  public abstract void setTotalCount(@Nullable String totalCount);

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }

  public abstract void setItemWith(@Nullable Integer itemWith);

  @Nullable
  public Integer getItemWith() {
    return mItemWith;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GoodsItemGoodsIconNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGoodsIconNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsItemGoodsIconNewBinding>inflate(inflater, R.layout.goods_item_goods_icon_new, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static GoodsItemGoodsIconNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemGoodsIconNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsItemGoodsIconNewBinding>inflate(inflater, R.layout.goods_item_goods_icon_new, null, false, bindingComponent);
  }

  /**
   * Binds to a view already inflated from goods_item_goods_icon_new, using the default component.
   */
  public static GoodsItemGoodsIconNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemGoodsIconNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsItemGoodsIconNewBinding)bind(bindingComponent, view, R.layout.goods_item_goods_icon_new);
  }
}
