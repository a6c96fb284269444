/*
 * Declares the typed view holder for the short-video search screen layout. Its final fields hold
 * the views that layout provides, and two bindable variables, a click listener and a view model,
 * hold the data for it. Subclasses supply the setters that mark the binding for re-evaluation. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.goods_activity_short_video_search through DataBindingUtil, using the default component
 * unless one is given.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundEditText;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.ShortVideoSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the layout's bound subclass can hold the dirty-flag logic; the view fields are
 * final, so they are assigned once in the constructor and stay the same for the binding's life.
 */
public abstract class GoodsActivityShortVideoSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView imgEmpyt;

  @NonNull
  public final RecyclerView recyclerSales;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final TextView resultHint;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final RoundEditText searchEt;

  /**
   * Read by the subclass when bindings run; the subclass's setListener records the change so the
   * next rebind applies it.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected ShortVideoSearchViewModel mViewModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected GoodsActivityShortVideoSearchBinding(DataBindingComponent _bindingComponent, View
      _root, int _localFieldCount, TextView cancelBt, SmartRefreshLayout homeRefreshLayout,
      ImageView imgEmpyt, RecyclerView recyclerSales, RecyclerView recyclerVideo, TextView
      resultHint, RelativeLayout rlEmpty, RelativeLayout rlTop, ImageView searchClear,
      RoundEditText searchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBt = cancelBt;
    this.homeRefreshLayout = homeRefreshLayout;
    this.imgEmpyt = imgEmpyt;
    this.recyclerSales = recyclerSales;
    this.recyclerVideo = recyclerVideo;
    this.resultHint = resultHint;
    this.rlEmpty = rlEmpty;
    this.rlTop = rlTop;
    this.searchClear = searchClear;
    this.searchEt = searchEt;
  }

  /**
   * The layout's implementation stores the listener and schedules a rebind so the click handlers
   * pick it up.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ShortVideoSearchViewModel viewModel);

  @Nullable
  public ShortVideoSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot has the usual LayoutInflater
   * meaning, adding the new view to root when true.
   */
  @NonNull
  public static GoodsActivityShortVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityShortVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsActivityShortVideoSearchBinding>inflate(inflater, R.layout.goods_activity_short_video_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static GoodsActivityShortVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityShortVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsActivityShortVideoSearchBinding>inflate(inflater, R.layout.goods_activity_short_video_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views; the cast in the
   * two-argument form assumes the view came from goods_activity_short_video_search.
   */
  public static GoodsActivityShortVideoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityShortVideoSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsActivityShortVideoSearchBinding)bind(bindingComponent, view, R.layout.goods_activity_short_video_search);
  }
}
