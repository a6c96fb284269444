/*
 * Abstract binding for the shared list layout. It exposes three final view fields: a
 * CustomClipLoading view, a SmartRefreshLayout and a RecyclerView. It declares no variables, so
 * callers drive these views directly. The static inflate and bind overloads load or attach
 * R.layout.layout_base_recyclerview through DataBindingUtil, using the default component when none
 * is given, and cast the result to this type.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.views.CustomClipLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class LayoutBaseRecyclerviewBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and never reassigned; this field is the way to reach the
   * loading view.
   */
  @NonNull
  public final CustomClipLoading baseLoading;

  /**
   * The SmartRefreshLayout view from the layout, exposed so callers can drive its refresh
   * behaviour directly.
   */
  @NonNull
  public final SmartRefreshLayout baseRefresh;

  /**
   * The list view, which callers supply with an adapter and layout manager themselves because
   * there are no variables.
   */
  @NonNull
  public final RecyclerView baseRv;

  protected LayoutBaseRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomClipLoading baseLoading, SmartRefreshLayout baseRefresh, RecyclerView baseRv) {
    // Passes the local field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoading = baseLoading;
    this.baseRefresh = baseRefresh;
    this.baseRv = baseRv;
  }

  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return (LayoutBaseRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_base_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the view is returned detached.
    return (LayoutBaseRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_base_recyclerview, null, false, component);
  }

  public static LayoutBaseRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for a view already inflated from this layout.
    return (LayoutBaseRecyclerviewBinding) bind(component, view, R.layout.layout_base_recyclerview);
  }
}
