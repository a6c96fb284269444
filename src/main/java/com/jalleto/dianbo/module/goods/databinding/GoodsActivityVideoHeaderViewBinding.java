/*
 * Binds the goods video header layout to typed, non-null view references so callers can reach its
 * image pager, price and name texts, address and store-time rows, SKU and description lists
 * without looking views up by id. It declares no binding variables, so the layout is only inflated
 * and its views exposed. The static inflate and bind overloads each fill in defaults (the default
 * binding component, no parent, no attach) and end in one call on DataBindingUtil or
 * ViewDataBinding, and the library builds the concrete subclass that hands every view to the
 * protected constructor.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.goods.R;

/**
 * Abstract so that only the concrete subclass can run the constructor, which it feeds with views
 * found in the inflated hierarchy.
 */
public abstract class GoodsActivityVideoHeaderViewBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so it stays fixed for
   * the life of the binding and must not be swapped for another view.
   */
  @NonNull
  public final RecyclerView descRecyclerView;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSelelctSku;

  @NonNull
  public final LinearLayout llStoreTime;

  @NonNull
  public final RoundTextView newUserTagTv;

  @NonNull
  public final RelativeLayout rlImgLayout;

  @NonNull
  public final RoundRelativeLayout rlPlayView;

  @NonNull
  public final RecyclerView skuRecyclerview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttr;

  @NonNull
  public final TextView tvGoodsDescTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSales;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final RoundTextView tvPagerNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShippingCity;

  @NonNull
  public final TextView tvSpecCount;

  @NonNull
  public final TextView tvStoreTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match what the subclass passes from its bindings array; swapping two
   * arguments of the same type, such as two TextViews, would compile yet leave fields pointing at
   * the wrong views.
   */
  protected GoodsActivityVideoHeaderViewBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView descRecyclerView, ImageView ivTel,
      LinearLayout llAddress, LinearLayout llSelelctSku, LinearLayout llStoreTime,
      RoundTextView newUserTagTv, RelativeLayout rlImgLayout, RoundRelativeLayout rlPlayView,
      RecyclerView skuRecyclerview, TextView tvAddress, TextView tvAttr, TextView tvGoodsDescTitle,
      TextView tvGoodsName, TextView tvGoodsSales, TextView tvGoodsTitle, TextView tvOriginalPrice,
      RoundTextView tvPagerNumber, TextView tvPrice, TextView tvShippingCity, TextView tvSpecCount,
      TextView tvStoreTime, ViewPager viewPager) {
    // The local field count passed here sizes the base class's tracking of observed fields and
    // must be set before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.descRecyclerView = descRecyclerView;
    this.ivTel = ivTel;
    this.llAddress = llAddress;
    this.llSelelctSku = llSelelctSku;
    this.llStoreTime = llStoreTime;
    this.newUserTagTv = newUserTagTv;
    this.rlImgLayout = rlImgLayout;
    this.rlPlayView = rlPlayView;
    this.skuRecyclerview = skuRecyclerview;
    this.tvAddress = tvAddress;
    this.tvAttr = tvAttr;
    this.tvGoodsDescTitle = tvGoodsDescTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSales = tvGoodsSales;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPagerNumber = tvPagerNumber;
    this.tvPrice = tvPrice;
    this.tvShippingCity = tvShippingCity;
    this.tvSpecCount = tvSpecCount;
    this.tvStoreTime = tvStoreTime;
    this.viewPager = viewPager;
  }

  /**
   * Shortest form: uses the default binding component and goes through the two-argument overload,
   * giving a view with no parent.
   */
  @NonNull
  public static GoodsActivityVideoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityVideoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Null root with attachToRoot false inflates a detached hierarchy; the caller must add the
    // returned binding's root view to a parent itself.
    return inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static GoodsActivityVideoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component, for callers that need
    // layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityVideoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // Every inflate path ends here; DataBindingUtil inflates the layout and creates the binding
    // for this layout id, so the generic cast to this type holds.
    return DataBindingUtil.<GoodsActivityVideoHeaderViewBinding>inflate(inflater, R.layout.goods_activity_video_header_view, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static GoodsActivityVideoHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityVideoHeaderViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The layout id lets the library choose the matching binding class; passing a view from
    // another layout makes the cast fail or returns a binding for the wrong layout.
    return (GoodsActivityVideoHeaderViewBinding)bind(_bindingComponent, view, R.layout.goods_activity_video_header_view);
  }
}
