/*
 * Gives typed access to goods_item_search_sales: one TextView found by id and a bindable
 * SearchSalesModel variable. getModel returns the stored field directly. setModel is abstract; the
 * implementation stores the model, flags it dirty and schedules a rebind that writes the nickname
 * into tvNickname. The static inflate and bind overloads go through DataBindingUtil with this
 * layout's id, using the default component when none is given.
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

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SearchSalesModel;

/**
 * Binding for goods_item_search_sales.
 */
public abstract class GoodsItemSearchSalesBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor to the view the subclass mapped by id, and it never
   * changes afterwards.
   */
  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected SearchSalesModel mModel;

  protected GoodsItemSearchSalesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNickname = tvNickname;
  }

  /**
   * Null is accepted. The implementation then binds a null nickname, which empties the text view.
   */
  public abstract void setModel(@Nullable SearchSalesModel model);

  @Nullable
  public SearchSalesModel getModel() {
    // This returns the stored reference only; reading it does not trigger a rebind.
    return mModel;
  }

  @NonNull
  public static GoodsItemSearchSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemSearchSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passing attachToRoot true with a non-null root adds the inflated view to root. The binding
    // object is returned in both cases.
    return (GoodsItemSearchSalesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_search_sales, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemSearchSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemSearchSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoodsItemSearchSalesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_search_sales, null, false, component);
  }

  public static GoodsItemSearchSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemSearchSalesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GoodsItemSearchSalesBinding)bind(component, view, R.layout.goods_item_search_sales);
  }
}
