/*
 * Binds the search-history item layout to a typed holder that exposes its single TextView. All
 * four inflate overloads pass goods_item_child_search_history to DataBindingUtil.inflate, and both
 * bind overloads attach a holder to a view already inflated from that layout. Any overload given
 * no component uses DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the
 * views and hands them to the protected constructor.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemChildSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView searchHistoryTv;

  /**
   * Called by the subclass with views it has already looked up; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected GoodsItemChildSearchHistoryBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView searchHistoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHistoryTv = searchHistoryTv;
  }

  @NonNull
  public static GoodsItemChildSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemChildSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds because the inflated layout is always goods_item_child_search_history.
    return (GoodsItemChildSearchHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_child_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemChildSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemChildSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return (GoodsItemChildSearchHistoryBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_child_search_history, null, false, component);
  }

  public static GoodsItemChildSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemChildSearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Delegates to the inherited static bind with this layout's id, so the view must have been
    // inflated from that layout.
    return (GoodsItemChildSearchHistoryBinding)bind(component, view, R.layout.goods_item_child_search_history);
  }
}
