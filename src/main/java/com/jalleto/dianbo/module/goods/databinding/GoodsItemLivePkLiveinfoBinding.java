/*
 * Declares the binding contract for the goods_item_live_pk_liveinfo layout. It exposes the four
 * views as final fields and holds two bindable variables, a click listener and a salesman model,
 * whose abstract setters the concrete subclass implements. Every static factory passes this
 * layout's resource id to DataBindingUtil and casts the result to this type, using the default
 * DataBindingComponent unless one is passed in.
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;

public abstract class GoodsItemLivePkLiveinfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton followAnotherLiveBt;

  @NonNull
  public final RoundLinearLayout pkLiveInfoLayout;

  @NonNull
  public final TextView pkLiveNameTv;

  @NonNull
  public final RadiusImageView pkLiverAvatarIv;

  /**
   * Read by the subclass on each rebind. setListener stores it and schedules a rebind; writing the
   * field directly skips that step, so no view would refresh.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, the slot that holds the salesman model.
   */
  protected GoodsItemLivePkLiveinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton followAnotherLiveBt, RoundLinearLayout pkLiveInfoLayout, TextView pkLiveNameTv,
      RadiusImageView pkLiverAvatarIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followAnotherLiveBt = followAnotherLiveBt;
    this.pkLiveInfoLayout = pkLiveInfoLayout;
    this.pkLiveNameTv = pkLiveNameTv;
    this.pkLiverAvatarIv = pkLiverAvatarIv;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Setting the model does not touch the views at once; the subclass marks it dirty, and the views
   * are updated on the next pending rebind.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  @NonNull
  public static GoodsItemLivePkLiveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLivePkLiveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsItemLivePkLiveinfoBinding) DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_pk_liveinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static GoodsItemLivePkLiveinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLivePkLiveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GoodsItemLivePkLiveinfoBinding) DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_pk_liveinfo, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to be the
   * root of this same layout.
   */
  public static GoodsItemLivePkLiveinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemLivePkLiveinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GoodsItemLivePkLiveinfoBinding)bind(component, view, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_pk_liveinfo);
  }
}
