/*
 * Declares typed handles for the six views of the goods_item_live_user layout, its two bindable
 * variables (a ViewOnClickListener and a LiveUserModel), and static factories that inflate that
 * layout or attach to an existing view. Callers get an instance through inflate or bind. The
 * concrete subclass receives the located views through the protected constructor and implements
 * both setters. Those setters store into mListener and mModel, which the getters return unchanged.
 * The getters return null until a setter runs. Set the model after inflation to fill in the row.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.DrawableCenterTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.LiveUserModel;

public abstract class GoodsItemLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RadiusImageView avatarIv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final DrawableCenterTextView userLevel;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  /**
   * Holds the last value passed to setListener and stays null until a listener is set.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected LiveUserModel mModel;

  /**
   * Takes the views already found in the inflated layout, in the order the subclass passes them.
   * It keeps them as final fields so callers reach them without a findViewById lookup.
   */
  protected GoodsItemLiveUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, RadiusImageView avatarIv, TextView distanceTv,
      DrawableCenterTextView userLevel, TextView userNameTv, ImageView userSexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.avatarIv = avatarIv;
    this.distanceTv = distanceTv;
    this.userLevel = userLevel;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable LiveUserModel model);

  @Nullable
  public LiveUserModel getModel() {
    return mModel;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static GoodsItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsItemLiveUserBinding>inflate(inflater, R.layout.goods_item_live_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root view
   * goes.
   */
  @NonNull
  public static GoodsItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsItemLiveUserBinding>inflate(inflater, R.layout.goods_item_live_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from goods_item_live_user rather than inflating a new one.
   */
  public static GoodsItemLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemLiveUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsItemLiveUserBinding)bind(component, view, R.layout.goods_item_live_user);
  }
}
