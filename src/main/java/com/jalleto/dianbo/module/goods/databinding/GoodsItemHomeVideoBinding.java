/*
 * Declares typed handles for the home video item layout (two rounded images, a container and four
 * text views) plus a ShortVideoModel variable whose setter the implementation supplies. The
 * constructor only stores the views that the subclass looks up. Every inflate and bind overload
 * goes through DataBindingUtil with goods_item_home_video and casts the result to this type. When
 * no component is given, DataBindingUtil's default component is used.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivAvator;

  @NonNull
  public final RadiusImageView ivThumb;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNickname;

  /**
   * Holds the last value passed to setModel, which may be null; getModel returns it unchanged.
   */
  @Bindable
  protected ShortVideoModel mModel;

  /**
   * Views arrive already located, in the parameter order shown, each declared non-null; the super
   * call records the count of observable local fields.
   */
  protected GoodsItemHomeVideoBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RadiusImageView ivAvator,
      @NonNull RadiusImageView ivThumb, @NonNull RelativeLayout rlItem, @NonNull TextView tvContent,
      @NonNull TextView tvDistance, @NonNull TextView tvHot, @NonNull TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvator = ivAvator;
    this.ivThumb = ivThumb;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvHot = tvHot;
    this.tvNickname = tvNickname;
  }

  /**
   * The implementation stores the model and schedules the view update.
   */
  public abstract void setModel(@Nullable ShortVideoModel Model);

  @Nullable
  public ShortVideoModel getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent; attachToRoot decides whether the new view is added to it or
   * the parent only supplies layout params.
   */
  @NonNull
  public static GoodsItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return ((GoodsItemHomeVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_home_video, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  public static GoodsItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for placing the returned
   * root view.
   */
  @NonNull
  public static GoodsItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return ((GoodsItemHomeVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_home_video, null, false, _bindingComponent));
  }

  public static GoodsItemHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from goods_item_home_video rather than creating a new one.
   */
  public static GoodsItemHomeVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsItemHomeVideoBinding)bind(_bindingComponent, view, R.layout.goods_item_home_video);
  }
}
