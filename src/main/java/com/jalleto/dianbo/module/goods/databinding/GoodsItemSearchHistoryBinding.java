/*
 * Declares typed handles for the three views of the goods_item_search_history layout and its two
 * bindable variables, a SearchHistoryViewModel and a ViewOnClickListener. It also provides static
 * factories that inflate that layout or attach to an existing view. The concrete subclass supplies
 * the views through the constructor and implements both setters. The getters return whatever the
 * setter last stored, or null before that.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel;

public abstract class GoodsItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteHistoryBt;

  @NonNull
  public final TagFlowLayout historyTf;

  @NonNull
  public final TextView searchHistoryTv;

  /**
   * Last value given to setViewModel. The subclass reads it in executeBindings to decide
   * visibility.
   */
  @Bindable
  protected SearchHistoryViewModel mViewModel;

  /**
   * Last value given to setListener. The subclass wraps it as the click handler of
   * deleteHistoryBt.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Receives the views found in the inflated layout. In the subclass, historyTf is located by id
   * and the other two views by binding tag.
   */
  protected GoodsItemSearchHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteHistoryBt, TagFlowLayout historyTf,
      TextView searchHistoryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistoryBt = deleteHistoryBt;
    this.historyTf = historyTf;
    this.searchHistoryTv = searchHistoryTv;
  }

  public abstract void setViewModel(@Nullable SearchHistoryViewModel viewModel);

  @Nullable
  public SearchHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-taking inflate overloads end here. A null component means the caller wants no custom
   * binding adapters component.
   */
  @NonNull
  public static GoodsItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsItemSearchHistoryBinding>inflate(inflater, R.layout.goods_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsItemSearchHistoryBinding>inflate(inflater, R.layout.goods_item_search_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from goods_item_search_history without inflating again.
   */
  public static GoodsItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemSearchHistoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsItemSearchHistoryBinding)bind(component, view, R.layout.goods_item_search_history);
  }
}
