/*
 * Gives typed access to the goods_short_video_fragment layout, exposing its refresh container and
 * its list as final fields. Each inflate or bind overload that takes no DataBindingComponent fills
 * in DataBindingUtil's default component and forwards to its sibling. That sibling hands the
 * layout id to the data binding library and casts the binding it returns.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.goods.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GoodsShortVideoFragmentBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once, by the constructor, from views the subclass has already
   * located in the inflated tree.
   */
  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is the number of observable values the base class tracks for change events;
   * the subclass passes 0 here.
   */
  protected GoodsShortVideoFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout homeRefreshLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRefreshLayout = homeRefreshLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static GoodsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return (GoodsShortVideoFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.goods_short_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShortVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the tree is built detached and the caller must add it to
    // a container.
    return (GoodsShortVideoFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.goods_short_video_fragment, null, false, component);
  }

  public static GoodsShortVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsShortVideoFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the inherited bind picks the binding class
    // by the layout id passed here.
    return (GoodsShortVideoFragmentBinding)bind(component, view, R.layout.goods_short_video_fragment);
  }
}
