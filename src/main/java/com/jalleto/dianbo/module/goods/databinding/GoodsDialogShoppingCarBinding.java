/*
 * Declares the view handles and bindable inputs for the shopping-cart dialog layout: a
 * RecyclerView for goods and a CommonTitleBar, plus a click listener and a ShoppingCarViewModel. A
 * concrete subclass supplies the setters and decides how the inputs reach the views. The static
 * inflate and bind methods go through DataBindingUtil with the goods_dialog_shopping_car layout
 * and cast the result to this type. Overloads without a component fall back to the default one.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingCarViewModel;

public abstract class GoodsDialogShoppingCarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Protected so the subclass setters can assign them; other code reads them through the getters,
   * which return null until set.
   */
  @Bindable
  protected ViewOnClickListener listener;

  @Bindable
  protected ShoppingCarViewModel viewModel;

  /**
   * Receives the two views already taken from the inflated layout; _localFieldCount is passed on
   * for the parent to size its observed-field slots.
   */
  protected GoodsDialogShoppingCarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsRv, CommonTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRv = goodsRv;
    this.titleBar = titleBar;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @Nullable
  public ShoppingCarViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  public abstract void setViewModel(@Nullable ShoppingCarViewModel viewModel);

  @NonNull
  public static GoodsDialogShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Follows LayoutInflater: with attachToRoot false, root only supplies layout params and the
    // view is not added to it.
    return ((GoodsDialogShoppingCarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_shopping_car, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static GoodsDialogShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is inflated without parent layout params and left
    // unattached.
    return ((GoodsDialogShoppingCarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_shopping_car, null, false, bindingComponent));
  }

  public static GoodsDialogShoppingCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogShoppingCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from goods_dialog_shopping_car, whose binding is the type this cast
    // assumes.
    return (GoodsDialogShoppingCarBinding)bind(bindingComponent, view, R.layout.goods_dialog_shopping_car);
  }
}
