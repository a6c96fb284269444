/*
 * Typed binding for goods_dialog_shoppingguide_goods. It exposes a category RecyclerView and a
 * goods RecyclerView, plus two bindable properties: a click listener and a
 * ShoppingGuideGoodsViewModel. The concrete subclass supplies both views through the constructor
 * and implements the two abstract setters. The getters return whatever the protected fields hold.
 * Instances come from the inflate overloads, which fill in DataBindingUtil's default component
 * when none is given, or from bind on a view that is already inflated.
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
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideGoodsViewModel;

/**
 * Binding for goods_dialog_shoppingguide_goods.
 */
public abstract class GoodsDialogShoppingguideGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final RecyclerView goodsRv;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected ShoppingGuideGoodsViewModel mViewModel;

  /**
   * The RecyclerViews arrive already resolved, in category-then-goods order, so their slot lookup
   * stays in the subclass.
   */
  protected GoodsDialogShoppingguideGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRv, RecyclerView goodsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.goodsRv = goodsRv;
  }

  /**
   * Abstract so the concrete binding can record a dirty bit and request a rebind when the listener
   * changes.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Left to the subclass, which decides which observables of the view model to watch.
   */
  public abstract void setViewModel(@Nullable ShoppingGuideGoodsViewModel viewModel);

  @Nullable
  public ShoppingGuideGoodsViewModel getViewModel() {
    // Null until a view model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static GoodsDialogShoppingguideGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShoppingguideGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the layout id producing a binding that extends this class.
    return (GoodsDialogShoppingguideGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_shoppingguide_goods, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogShoppingguideGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogShoppingguideGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns a detached view, because the parent is null and attachToRoot is false.
    return (GoodsDialogShoppingguideGoodsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_shoppingguide_goods, null, false, component);
  }

  public static GoodsDialogShoppingguideGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogShoppingguideGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for a view inflated from goods_dialog_shoppingguide_goods, otherwise the cast
    // fails.
    return (GoodsDialogShoppingguideGoodsBinding)bind(component, view, R.layout.goods_dialog_shoppingguide_goods);
  }
}
