/*
 * Declares the handles to the gift dialog's views, including a view pager with a MagicIndicator
 * and a RecyclerView, and two bindable variables, a ViewOnClickListener and a GiftViewModel.
 * Static factories inflate or bind the goods_dialog_gift layout through DataBindingUtil and cast
 * the result to this type. Callers pass data in through the abstract setters, which a subclass
 * implements, and the getters only return the protected fields it stores. Every view field is
 * final and assigned once in the constructor.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.WrapContentHeightViewPager;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel;

public abstract class GoodsDialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final RoundConstraintLayout giftMainLayout;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final WrapContentHeightViewPager giftVp;

  @NonNull
  public final RoundButton rechargeTv;

  @NonNull
  public final Button sendGiftBt;

  @NonNull
  public final RoundButton sendGiftNumBt;

  @NonNull
  public final MagicIndicator viewPageIndicator;

  /**
   * Read back by getListener; the subclass setter decides when views pick up a new value.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected GiftViewModel mViewModel;

  /**
   * giftRv comes last in the parameter list, though it is the fourth view field declared, so a
   * subclass must pass views in this parameter order rather than field order.
   */
  protected GoodsDialogGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView balanceTv, LinearLayout giftLayout, RoundConstraintLayout giftMainLayout,
      WrapContentHeightViewPager giftVp, RoundButton rechargeTv, Button sendGiftBt,
      RoundButton sendGiftNumBt, MagicIndicator viewPageIndicator, RecyclerView giftRv) {
    // _localFieldCount sets how many observable fields a subclass may register change listeners
    // on.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.giftLayout = giftLayout;
    this.giftMainLayout = giftMainLayout;
    this.giftRv = giftRv;
    this.giftVp = giftVp;
    this.rechargeTv = rechargeTv;
    this.sendGiftBt = sendGiftBt;
    this.sendGiftNumBt = sendGiftNumBt;
    this.viewPageIndicator = viewPageIndicator;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GiftViewModel viewModel);

  @Nullable
  public GiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogGiftBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view and no
    // container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogGiftBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_gift, null, false, bindingComponent);
  }

  /**
   * The view must be the root of goods_dialog_gift for the base bind's layout lookup to yield this
   * type.
   */
  public static GoodsDialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own DataBindingComponent instead of the default one used by the
   * single-argument overload.
   */
  public static GoodsDialogGiftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogGiftBinding)bind(bindingComponent, view, R.layout.goods_dialog_gift);
  }
}
