/*
 * Declares handles for the three views of the goods_item_search_result layout: a FilterTabView, a
 * hint TextView and a BaseRefreshAutoLoadMoreRecyclerView. It also provides static factories that
 * inflate the layout or attach to an existing view. The layout declares no variables, so the
 * binding only gives typed access to its views and callers fill them in directly.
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

import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.filterview.FilterTabView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendGoodsHintTv;

  @NonNull
  public final FilterTabView searchFilterTb;

  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView searchRefreshRv;

  /**
   * Receives the views that the subclass located by id. The local field count passed there is 0,
   * since no observable is watched.
   */
  protected GoodsItemSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView recommendGoodsHintTv, FilterTabView searchFilterTb,
      BaseRefreshAutoLoadMoreRecyclerView searchRefreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendGoodsHintTv = recommendGoodsHintTv;
    this.searchFilterTb = searchFilterTb;
    this.searchRefreshRv = searchRefreshRv;
  }

  @NonNull
  public static GoodsItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true adds the inflated view to root. With false, root only provides
   * layout parameters.
   */
  @NonNull
  public static GoodsItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsItemSearchResultBinding>inflate(inflater, R.layout.goods_item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, for callers that attach the view themselves, such as list adapters.
   */
  @NonNull
  public static GoodsItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsItemSearchResultBinding>inflate(inflater, R.layout.goods_item_search_result, null, false, component);
  }

  public static GoodsItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's lookup result for an existing view of this layout.
   */
  public static GoodsItemSearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsItemSearchResultBinding)bind(component, view, R.layout.goods_item_search_result);
  }
}
