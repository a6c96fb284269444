/*
 * Typed binding for the goods_activity_classify screen. It exposes a loading view, search button,
 * back icon, two RecyclerViews and a sticky header layout as final fields, plus bindable
 * view-model and click-listener variables. Concrete subclasses store the variables through the two
 * abstract setters, and the getters return the last stored values. The static inflate and bind
 * overloads route to DataBindingUtil or ViewDataBinding.bind with this layout id, use the default
 * component when none is passed, and cast the result to this type.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.groupedadapter.widget.StickyHeaderLayout;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.CustomClipLoading;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final CustomClipLoading baseLoading;

  @NonNull
  public final RoundButton homeSearchBt;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  /**
   * Declared as the common BaseViewModel, so layout expressions can reach only members of that
   * type.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Each view comes from the mapped bindings of the inflated layout, and these final fields are
   * never reassigned.
   */
  protected GoodsActivityClassifyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomClipLoading baseLoading, RoundButton homeSearchBt,
      ImageView ivTitleBack, RecyclerView leftRecyclerview, RecyclerView rightRecyclerview,
      StickyHeaderLayout stickyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLoading = baseLoading;
    this.homeSearchBt = homeSearchBt;
    this.ivTitleBack = ivTitleBack;
    this.leftRecyclerview = leftRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.stickyLayout = stickyLayout;
  }

  /**
   * Abstract, so the concrete binding decides which dirty flags storing the model sets.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static GoodsActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because this layout id maps to a subclass of this binding.
   */
  @NonNull
  public static GoodsActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (GoodsActivityClassifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_classify, root, attachToRoot, component);
  }

  /**
   * No parent is used, so XML layout params on the root are not resolved against a container.
   */
  @NonNull
  public static GoodsActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoodsActivityClassifyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_classify, null, false, component);
  }

  /**
   * For a view already inflated from goods_activity_classify, such as an activity's content view.
   */
  public static GoodsActivityClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component makes the binding run without a custom DataBindingComponent for any adapters
   * that need one.
   */
  public static GoodsActivityClassifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsActivityClassifyBinding)bind(component, view, R.layout.goods_activity_classify);
  }
}
