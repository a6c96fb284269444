/*
 * Gives typed access to goods_item_shopping_cart_count: eight views found by id and four bindable
 * variables, typed as a ViewOnClickListener, an Integer, a Boolean and a String. Each getter
 * returns its stored field directly. Each setter is abstract, so the subclass decides how a value
 * is stored and pushed to the views. The static inflate and bind overloads route through
 * DataBindingUtil with this layout's id, using the default component when none is passed.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_item_shopping_cart_count.
 */
public abstract class GoodsItemShoppingCartCountBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once from the constructor arguments, so they keep the
   * same references for the life of the binding.
   */
  @NonNull
  public final RoundButton accountBt;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView amountExplainTv;

  @NonNull
  public final RoundButton carNumTv;

  @NonNull
  public final TextView packageAmountTv;

  @NonNull
  public final ImageView shoppingCarIv;

  @NonNull
  public final TextView totalsAmountTextTv;

  @NonNull
  public final TextView totalsAmountTv;

  /**
   * The variable fields all have reference types and may be null. Code that reads the Integer or
   * Boolean must check for null before unboxing, or it will throw NullPointerException.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected Integer mShoppingCartCount;

  @Bindable
  protected Boolean mIsCart;

  @Bindable
  protected String mTotalsAmount;

  /**
   * The constructor assigns the eight views in the order the parameters are declared, so a
   * subclass must pass them in exactly that order.
   */
  protected GoodsItemShoppingCartCountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton accountBt, ConstraintLayout accountLayout, TextView amountExplainTv, RoundButton carNumTv, TextView packageAmountTv, ImageView shoppingCarIv, TextView totalsAmountTextTv, TextView totalsAmountTv) {
    // The superclass is set up with the local field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBt = accountBt;
    this.accountLayout = accountLayout;
    this.amountExplainTv = amountExplainTv;
    this.carNumTv = carNumTv;
    this.packageAmountTv = packageAmountTv;
    this.shoppingCarIv = shoppingCarIv;
    this.totalsAmountTextTv = totalsAmountTextTv;
    this.totalsAmountTv = totalsAmountTv;
  }

  /**
   * Storing the listener and marking the binding dirty are left to the subclass. getListener
   * returns mListener unchanged.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * The parameter is an Integer rather than an int, so null is accepted and kept as is in
   * mShoppingCartCount.
   */
  public abstract void setShoppingCartCount(@Nullable Integer shoppingCartCount);

  @Nullable
  public Integer getShoppingCartCount() {
    return mShoppingCartCount;
  }

  /**
   * The parameter is a Boolean rather than a boolean, so null is a legal value here as well as
   * true and false.
   */
  public abstract void setIsCart(@Nullable Boolean isCart);

  @Nullable
  public Boolean getIsCart() {
    return mIsCart;
  }

  /**
   * The totals amount is held as a String, so any formatting happens before this setter is called.
   */
  public abstract void setTotalsAmount(@Nullable String totalsAmount);

  @Nullable
  public String getTotalsAmount() {
    return mTotalsAmount;
  }

  @NonNull
  public static GoodsItemShoppingCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemShoppingCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. The
    // binding is returned either way.
    return (GoodsItemShoppingCartCountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_shopping_cart_count, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemShoppingCartCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemShoppingCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false always returns a detached view that the caller must
    // add itself.
    return (GoodsItemShoppingCartCountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_shopping_cart_count, null, false, component);
  }

  public static GoodsItemShoppingCartCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemShoppingCartCountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GoodsItemShoppingCartCountBinding)bind(component, view, R.layout.goods_item_shopping_cart_count);
  }
}
