/*
 * Declares the binding type for the follow dialog layout: four view references and two bindable
 * variables, a listener and a salesman model. The setters are abstract and implemented by the
 * generated subclass, which marks the variable dirty and schedules a rebind. The inflate and bind
 * factories go through DataBindingUtil with the layout id and cast the binding it returns to this
 * type.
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
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;

public abstract class GoodsDialogLiveFollowBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton followBt;

  @NonNull
  public final TextView goodsFollowDescTv;

  @NonNull
  public final RadiusImageView liveAvatarIv;

  @NonNull
  public final TextView liveNameTv;

  /**
   * Written by the subclass setter and read by executeBindings(); the getter below just returns
   * it.
   */
  @Bindable
  protected ViewOnClickListener listener;

  @Bindable
  protected SalesmanInfoModel model;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use to watch
   * variables.
   */
  protected GoodsDialogLiveFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         RoundButton followBt, TextView goodsFollowDescTv,
                                         RadiusImageView liveAvatarIv, TextView liveNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBt = followBt;
    this.goodsFollowDescTv = goodsFollowDescTv;
    this.liveAvatarIv = liveAvatarIv;
    this.liveNameTv = liveNameTv;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  public abstract void setModel(@Nullable SalesmanInfoModel model);

  @Nullable
  public SalesmanInfoModel getModel() {
    return model;
  }

  @NonNull
  public static GoodsDialogLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, so the cast holds only for this
    // layout.
    return (GoodsDialogLiveFollowBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_live_follow, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (GoodsDialogLiveFollowBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_live_follow, null, false, component);
  }

  public static GoodsDialogLiveFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogLiveFollowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return (GoodsDialogLiveFollowBinding)bind(component, view, R.layout.goods_dialog_live_follow);
  }
}
