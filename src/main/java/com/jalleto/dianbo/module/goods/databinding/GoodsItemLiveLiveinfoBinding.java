/*
 * Declares the typed binding for the goods_item_live_liveinfo layout. It holds seven view
 * references, set once by the constructor, and three bindable variables: a click listener, a
 * SalesmanInfoModel and a nullable Boolean. Their setters are abstract, so the concrete subclass
 * can mark them dirty and rebind. Static inflate and bind overloads pass the layout id to
 * DataBindingUtil or ViewDataBinding.bind and cast the result. The overloads without a component
 * use the default DataBindingComponent.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;

public abstract class GoodsItemLiveLiveinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessTypeTv;

  @NonNull
  public final RoundButton followBt;

  @NonNull
  public final RoundTextView guideShortVideoNumTv;

  @NonNull
  public final RoundConstraintLayout headLayout;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final RadiusImageView liverAvatarIv;

  @NonNull
  public final Barrier nameBarrier;

  /**
   * Last listener passed to setListener, null until set; the concrete binding wraps it so clicks
   * on the follow button and the avatar reach it.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Model whose avatar, nickname, video count, street address and collection state feed the views;
   * the concrete binding also observes it for property changes.
   */
  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  /**
   * Boxed so it can be null; the binding reads null as false when it picks visibility and top
   * margin.
   */
  @Bindable
  protected Boolean mIsGoodsVideo;

  /**
   * _localFieldCount is how many observable variables the base class tracks;
   * GoodsItemLiveLiveinfoBindingImpl passes 1 for the salesman model.
   */
  protected GoodsItemLiveLiveinfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView businessTypeTv, RoundButton followBt, RoundTextView guideShortVideoNumTv,
      RoundConstraintLayout headLayout, TextView liveNameTv, RadiusImageView liverAvatarIv,
      Barrier nameBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTypeTv = businessTypeTv;
    this.followBt = followBt;
    this.guideShortVideoNumTv = guideShortVideoNumTv;
    this.headLayout = headLayout;
    this.liveNameTv = liveNameTv;
    this.liverAvatarIv = liverAvatarIv;
    this.nameBarrier = nameBarrier;
  }

  /**
   * Implementations store the value, set a dirty bit and schedule a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  public abstract void setIsGoodsVideo(@Nullable Boolean isGoodsVideo);

  @Nullable
  public Boolean getIsGoodsVideo() {
    return mIsGoodsVideo;
  }

  @NonNull
  public static GoodsItemLiveLiveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveLiveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build the
    // inflated view's layout parameters.
    return (GoodsItemLiveLiveinfoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_liveinfo, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemLiveLiveinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveLiveinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the view comes back detached and the XML layout parameters of the layout's
    // root element are not applied.
    return (GoodsItemLiveLiveinfoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_liveinfo, null, false, component);
  }

  public static GoodsItemLiveLiveinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from goods_item_live_liveinfo instead of inflating a new one;
   * the overload above supplies the default component.
   */
  public static GoodsItemLiveLiveinfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsItemLiveLiveinfoBinding)bind(component, view, R.layout.goods_item_live_liveinfo);
  }
}
