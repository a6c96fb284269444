/*
 * Gives typed access to the goods_dialog_live_user layout, which has a title TextView and a
 * BaseRefreshAutoLoadMoreRecyclerView, and holds one LiveUserViewModel variable. Callers get an
 * instance from the inflate or bind overloads, which all pass R.layout.goods_dialog_live_user to
 * the data binding library. A concrete subclass supplies the located views to the constructor and
 * implements setViewModel.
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

import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.LiveUserViewModel;

public abstract class GoodsDialogLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView accessUserRv;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected LiveUserViewModel mViewModel;

  /**
   * The views must already be found in the inflated tree; _localFieldCount is the number of
   * observable fields the subclass registers.
   */
  protected GoodsDialogLiveUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRefreshAutoLoadMoreRecyclerView accessUserRv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessUserRv = accessUserRv;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable LiveUserViewModel viewModel);

  @Nullable
  public LiveUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root. This overload uses
   * DataBindingUtil's default component, which is null unless one was installed.
   */
  @NonNull
  public static GoodsDialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogLiveUserBinding>inflate(inflater, R.layout.goods_dialog_live_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are built from the root's layout_ attributes
   * until the view is added to a container.
   */
  @NonNull
  public static GoodsDialogLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogLiveUserBinding>inflate(inflater, R.layout.goods_dialog_live_user, null, false, component);
  }

  /**
   * view should be the root of an inflated goods_dialog_live_user tree, because the base result is
   * cast to this type.
   */
  public static GoodsDialogLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogLiveUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsDialogLiveUserBinding) bind(component, view, R.layout.goods_dialog_live_user);
  }
}
