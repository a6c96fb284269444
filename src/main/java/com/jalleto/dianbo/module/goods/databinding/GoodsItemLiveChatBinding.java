/*
 * Declares the typed binding for the live chat overlay layout R.layout.goods_item_live_chat. It
 * holds non-null references to the layout's views, including custom gift, animation, link-mic and
 * buy-info views, two RecyclerViews and one nested binding for an included recommend-goods layout.
 * Three bindable slots hold a click listener, a LiveViewModel and a SalesmanInfoModel. A subclass
 * supplies their setters, while the getters here return the stored value, or null before any set.
 * Static inflate and bind factories create or wrap the layout, and each overload without a
 * component delegates with DataBindingUtil's default component.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel;
import com.jalleto.dianbo.module.goods.views.AnimationScreenView;
import com.jalleto.dianbo.module.goods.views.BuyGoodsInfoView;
import com.jalleto.dianbo.module.goods.views.GiftItemLayout;
import com.jalleto.dianbo.module.goods.views.GiftRootLayout;
import com.jalleto.dianbo.module.goods.views.LinkMicUserView;

public abstract class GoodsItemLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adIv;

  @NonNull
  public final AnimationScreenView allAnimationView;

  @NonNull
  public final ImageView allGoodsIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final BuyGoodsInfoView buyGoodsInfoView;

  @NonNull
  public final RoundButton chatBt;

  @NonNull
  public final LinearLayout chatRecyclerLayout;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final TextView collapseTv;

  @NonNull
  public final RoundTextView distanceTv;

  @NonNull
  public final GiftItemLayout firstItemLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final GiftRootLayout giftRootLayout;

  @NonNull
  public final RoundLinearLayout goodsIconListLl;

  @NonNull
  public final FrameLayout goodsIconListMainFl;

  @NonNull
  public final RoundRelativeLayout goodsIconListNewFl;

  @NonNull
  public final RecyclerView goodsIconListRv;

  @NonNull
  public final RoundTextView goodsNumTv;

  @NonNull
  public final ImageView imgDefend;

  @NonNull
  public final GiftItemLayout lastItemLayout;

  @NonNull
  public final LinkMicUserView linkMicHintLayout;

  @NonNull
  public final FrameLayout lrShopName;

  @NonNull
  public final TextView noticeTvDesc;

  @NonNull
  public final TextView noticeTvName;

  /**
   * Typed as a plain View, so only generic View calls are available through this reference.
   */
  @NonNull
  public final View pkPlaceholderView;

  /**
   * This is not a view but the child binding of the included recommend-goods layout; that layout's
   * views are reached through it.
   */
  @NonNull
  public final GoodsItemLiveRecommendGoodsBinding recommendGoodsInclude;

  @NonNull
  public final RelativeLayout rlDefendList;

  @NonNull
  public final LinearLayout rlNotice;

  @NonNull
  public final ImageView shareWxIv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ImageView taobaoDiscountIconIv;

  @NonNull
  public final RoundTextView tvShopName;

  /**
   * Stays null until setListener runs; getListener returns the last value set.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Stays null until setViewModel runs; getViewModel returns the last value set.
   */
  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * Stays null until setSalesmanInfo runs; getSalesmanInfo returns the last value set.
   */
  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  /**
   * Receives the views already looked up and cast by the subclass, listed alphabetically by field
   * name. Many parameters share a type (ImageView, TextView, RoundTextView), so a call that swaps
   * two of them still compiles, which means the argument order must match exactly.
   */
  protected GoodsItemLiveChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView adIv, AnimationScreenView allAnimationView,
      ImageView allGoodsIv, ConstraintLayout bottomLayout, Button btnShare,
      BuyGoodsInfoView buyGoodsInfoView, RoundButton chatBt, LinearLayout chatRecyclerLayout,
      RecyclerView chatRecyclerView, TextView collapseTv, RoundTextView distanceTv,
      GiftItemLayout firstItemLayout, ImageView giftIv, GiftRootLayout giftRootLayout,
      RoundLinearLayout goodsIconListLl, FrameLayout goodsIconListMainFl,
      RoundRelativeLayout goodsIconListNewFl, RecyclerView goodsIconListRv,
      RoundTextView goodsNumTv, ImageView imgDefend, GiftItemLayout lastItemLayout,
      LinkMicUserView linkMicHintLayout, FrameLayout lrShopName, TextView noticeTvDesc,
      TextView noticeTvName, View pkPlaceholderView,
      GoodsItemLiveRecommendGoodsBinding recommendGoodsInclude, RelativeLayout rlDefendList,
      LinearLayout rlNotice, ImageView shareWxIv, TextView shopNameTv,
      ImageView taobaoDiscountIconIv, RoundTextView tvShopName) {
    // _localFieldCount tells ViewDataBinding how many observed local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adIv = adIv;
    this.allAnimationView = allAnimationView;
    this.allGoodsIv = allGoodsIv;
    this.bottomLayout = bottomLayout;
    this.btnShare = btnShare;
    this.buyGoodsInfoView = buyGoodsInfoView;
    this.chatBt = chatBt;
    this.chatRecyclerLayout = chatRecyclerLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.collapseTv = collapseTv;
    this.distanceTv = distanceTv;
    this.firstItemLayout = firstItemLayout;
    this.giftIv = giftIv;
    this.giftRootLayout = giftRootLayout;
    this.goodsIconListLl = goodsIconListLl;
    this.goodsIconListMainFl = goodsIconListMainFl;
    this.goodsIconListNewFl = goodsIconListNewFl;
    this.goodsIconListRv = goodsIconListRv;
    this.goodsNumTv = goodsNumTv;
    this.imgDefend = imgDefend;
    this.lastItemLayout = lastItemLayout;
    this.linkMicHintLayout = linkMicHintLayout;
    this.lrShopName = lrShopName;
    this.noticeTvDesc = noticeTvDesc;
    this.noticeTvName = noticeTvName;
    this.pkPlaceholderView = pkPlaceholderView;
    this.recommendGoodsInclude = recommendGoodsInclude;
    // Registers this binding as the container of the included one. The child's rebind requests
    // then go through this binding, and the child runs its bindings as part of this binding's
    // pass.
    setContainedBinding(this.recommendGoodsInclude);
    this.rlDefendList = rlDefendList;
    this.rlNotice = rlNotice;
    this.shareWxIv = shareWxIv;
    this.shopNameTv = shopNameTv;
    this.taobaoDiscountIconIv = taobaoDiscountIconIv;
    this.tvShopName = tvShopName;
  }

  /**
   * Abstract here; how the listener reaches the views is decided by the subclass.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract here; the subclass stores the view model in mViewModel and handles any view updates
   * it drives.
   */
  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract here; the subclass stores the value in mSalesmanInfo and handles any resulting view
   * updates.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  @NonNull
  public static GoodsItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding class registered for this layout id, so the cast holds
    // only for that layout's binding.
    return (GoodsItemLiveChatBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_chat, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated view is left unattached and has no parent
    // layout params.
    return (GoodsItemLiveChatBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_chat, null, false, component);
  }

  public static GoodsItemLiveChatBinding bind(@NonNull View view) {
    // Uses the default component; see the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemLiveChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the view must come from this layout for the cast to
    // hold.
    return (GoodsItemLiveChatBinding)bind(component, view, R.layout.goods_item_live_chat);
  }
}
