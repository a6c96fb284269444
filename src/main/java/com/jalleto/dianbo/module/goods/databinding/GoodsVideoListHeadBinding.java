/*
 * Gives typed access to the goods_video_list_head layout, exposing its text, image and container
 * views as final fields. It also holds three bindable inputs: a click listener, a salesman info
 * model and a shopping-guide view model. The setters for those inputs are abstract, so a subclass
 * decides how a new value reaches the views, while the getters read the protected fields directly.
 * Inflate overloads that take no component substitute DataBindingUtil's default and forward, and
 * bind wraps an already inflated tree of the same layout.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel;

public abstract class GoodsVideoListHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView guideFansTv;

  @NonNull
  public final LinearLayout impressionLayout;

  @NonNull
  public final TextView liveLocationTv;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveNumTv;

  @NonNull
  public final TextView liveOrderNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView tvLevel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Model read by the layout's expressions; null is allowed, as the setter and getter annotations
   * show.
   */
  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  /**
   * View model input; it is kept apart from mSalesmanInfo, so each one can be replaced on its own.
   */
  @Bindable
  protected ShoppingGuideInfoViewModel mViewModel;

  /**
   * The fifteen view arguments arrive in alphabetical field order and are stored unchanged; which
   * inflated view fills each one is up to the subclass.
   */
  protected GoodsVideoListHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLevel, ImageView emptyView, TextView fansNumTv,
      TextView fansTv, TextView giftNumTv, TextView giftTv, TextView guideFansTv,
      LinearLayout impressionLayout, TextView liveLocationTv, TextView liveNameTv,
      TextView liveNumTv, TextView liveOrderNumTv, TextView nameTv, TextView signTv,
      TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.emptyView = emptyView;
    this.fansNumTv = fansNumTv;
    this.fansTv = fansTv;
    this.giftNumTv = giftNumTv;
    this.giftTv = giftTv;
    this.guideFansTv = guideFansTv;
    this.impressionLayout = impressionLayout;
    this.liveLocationTv = liveLocationTv;
    this.liveNameTv = liveNameTv;
    this.liveNumTv = liveNumTv;
    this.liveOrderNumTv = liveOrderNumTv;
    this.nameTv = nameTv;
    this.signTv = signTv;
    this.tvLevel = tvLevel;
  }

  /**
   * Abstract, so what a new listener changes on screen is up to the concrete binding; null is
   * accepted.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener; a null model is accepted.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  /**
   * Abstract; the concrete binding decides when the new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable ShoppingGuideInfoViewModel viewModel);

  @Nullable
  public ShoppingGuideInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsVideoListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsVideoListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return (GoodsVideoListHeadBinding)DataBindingUtil.inflate(inflater, R.layout.goods_video_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsVideoListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsVideoListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, leaving the returned tree detached.
    return (GoodsVideoListHeadBinding)DataBindingUtil.inflate(inflater, R.layout.goods_video_list_head, null, false, component);
  }

  public static GoodsVideoListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsVideoListHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works only on a tree inflated from goods_video_list_head, because the library picks the
    // binding class from that layout id before the cast.
    return (GoodsVideoListHeadBinding)bind(component, view, R.layout.goods_video_list_head);
  }
}
