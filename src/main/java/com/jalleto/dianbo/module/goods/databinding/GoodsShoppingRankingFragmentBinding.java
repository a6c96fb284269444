/*
 * Gives typed access to the views of the shopping ranking layout: a LinearLayout for the empty
 * state and a RecyclerView for the rows. The inflate overloads build a view tree from the layout
 * resource, and the bind overloads wrap a tree that is already inflated. Both return a binding of
 * this type. Any overload without a component passes DataBindingUtil's default component. The
 * concrete subclass fills the two view fields in its constructor.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_shopping_ranking_fragment.
 */
public abstract class GoodsShoppingRankingFragmentBinding extends ViewDataBinding {
  /**
   * View with id ll_no_data; the subclass passes slot 1 of its mapped views here.
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * View with id refresh_rv; the subclass passes slot 2 of its mapped views here.
   */
  @NonNull
  public final RecyclerView refreshRv;

  protected GoodsShoppingRankingFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoData, RecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.refreshRv = refreshRv;
  }

  @NonNull
  public static GoodsShoppingRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShoppingRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because data binding creates the binding class for this layout id. With
    // attachToRoot false, root still supplies layout params but the new tree is not added to it.
    return (GoodsShoppingRankingFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_shopping_ranking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsShoppingRankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShoppingRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return (GoodsShoppingRankingFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_shopping_ranking_fragment, null, false, component);
  }

  public static GoodsShoppingRankingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsShoppingRankingFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class for a tree that was inflated somewhere else.
    return (GoodsShoppingRankingFragmentBinding)bind(component, view, R.layout.goods_shopping_ranking_fragment);
  }
}
