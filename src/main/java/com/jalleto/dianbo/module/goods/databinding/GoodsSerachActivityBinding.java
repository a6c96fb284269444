/*
 * Gives typed access to the views of the goods_serach_activity layout: a cancel text, a clear
 * icon, a rounded edit field, and nested bindings for the history and result sections. Three
 * bindable slots hold a search view model, a history view model and a click listener, whose
 * setters are left to a subclass. The static inflate and bind methods pass to DataBindingUtil,
 * using the default component when none is given. Either inflate path returns an instance typed to
 * this class, with the nested bindings already attached.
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
import com.jalleto.dianbo.module.common.views.drawable.RoundEditText;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.SearchViewModel;

public abstract class GoodsSerachActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final RoundEditText searchEt;

  @NonNull
  public final GoodsItemSearchHistoryBinding searchHistoryInclude;

  @NonNull
  public final GoodsItemSearchResultBinding searchResultInclude;

  @Bindable
  protected SearchViewModel mViewModel;

  @Bindable
  protected SearchHistoryViewModel mHistoryViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The two nested bindings arrive already built for the included layouts, not inflated here.
   */
  protected GoodsSerachActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBt, ImageView searchClear, RoundEditText searchEt,
      GoodsItemSearchHistoryBinding searchHistoryInclude,
      GoodsItemSearchResultBinding searchResultInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.searchClear = searchClear;
    this.searchEt = searchEt;
    this.searchHistoryInclude = searchHistoryInclude;
    // Registers each included binding with this one as its container, so the base class treats it
    // as part of this layout; the same is done for both includes.
    setContainedBinding(this.searchHistoryInclude);
    this.searchResultInclude = searchResultInclude;
    setContainedBinding(this.searchResultInclude);
  }

  /**
   * The setters are only declared here; the matching getters just return the protected field as it
   * stands.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHistoryViewModel(@Nullable SearchHistoryViewModel historyViewModel);

  @Nullable
  public SearchHistoryViewModel getHistoryViewModel() {
    return mHistoryViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsSerachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so custom binding adapters registered app-wide still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsSerachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // root and attachToRoot go to the inflater unchanged; with attachToRoot false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.goods_serach_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsSerachActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsSerachActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view,
    // for example with setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.goods_serach_activity, null, false, component);
  }

  public static GoodsSerachActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsSerachActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (GoodsSerachActivityBinding)bind(component, view, R.layout.goods_serach_activity);
  }
}
