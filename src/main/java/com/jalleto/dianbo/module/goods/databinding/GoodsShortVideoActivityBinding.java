/*
 * Gives typed access to the short video activity layout, which exposes only its root and no child
 * views. The inflate overloads build the tree from the layout resource, either under an optional
 * parent or detached. The bind overloads wrap a tree that is already inflated. Any overload
 * without a component uses DataBindingUtil's default component, and the concrete subclass is what
 * gets created.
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

import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_short_video_activity.
 */
public abstract class GoodsShortVideoActivityBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives the binding no child views.
   */
  protected GoodsShortVideoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params; the cast holds because this
    // layout id maps to this binding class.
    return (GoodsShortVideoActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_short_video_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the tree is returned detached and without container layout params.
    return (GoodsShortVideoActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_short_video_activity, null, false, component);
  }

  public static GoodsShortVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsShortVideoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Finds the binding class from the layout id for a view tree that was already inflated.
    return (GoodsShortVideoActivityBinding)bind(component, view, R.layout.goods_short_video_activity);
  }
}
