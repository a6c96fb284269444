/*
 * Declares the binding for the goods cover item layout: it holds the views from that layout,
 * stores the bound values for four corner radii, a LiveModel and an isGuess flag, and offers
 * static factories that inflate or wrap that layout. Setters are abstract, so a subclass decides
 * how each new value reaches the views, while getters just return the stored field. Each overload
 * without a component passes DataBindingUtil's default component to the overload that does the
 * work with R.layout.common_item_goods_cover.
 */
package com.jalleto.dianbo.module.common.databinding;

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

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;

public abstract class CommonItemGoodsCoverBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton distanceTv;

  @NonNull
  public final ImageView goodsImgIv;

  @NonNull
  public final ImageView goodsImgMask;

  /**
   * Binding of an included layout rather than a plain view; the constructor registers it with this
   * binding.
   */
  @NonNull
  public final CommonGuideLevelBinding guideLevelInclude;

  @NonNull
  public final ImageView hotIv;

  @NonNull
  public final RoundLinearLayout rlHot;

  /**
   * Boxed and nullable; the subclass turns a null radius into 0 when applying it.
   */
  @Bindable
  protected Integer mRadiusBottomRight;

  @Bindable
  protected Integer mRadiusTopLeft;

  @Bindable
  protected LiveModel mModel;

  @Bindable
  protected Integer mRadiusBottomLeft;

  @Bindable
  protected Boolean mIsGuess;

  @Bindable
  protected Integer mRadiusTopRight;

  protected CommonItemGoodsCoverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton distanceTv, ImageView goodsImgIv, ImageView goodsImgMask,
      CommonGuideLevelBinding guideLevelInclude, ImageView hotIv, RoundLinearLayout rlHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTv = distanceTv;
    this.goodsImgIv = goodsImgIv;
    this.goodsImgMask = goodsImgMask;
    this.guideLevelInclude = guideLevelInclude;
    // Registers the included binding as a child of this one, so the parent can drive the child's
    // bindings from its own passes.
    setContainedBinding(this.guideLevelInclude);
    this.hotIv = hotIv;
    this.rlHot = rlHot;
  }

  public abstract void setRadiusBottomRight(@Nullable Integer radiusBottomRight);

  @Nullable
  public Integer getRadiusBottomRight() {
    return mRadiusBottomRight;
  }

  public abstract void setRadiusTopLeft(@Nullable Integer radiusTopLeft);

  @Nullable
  public Integer getRadiusTopLeft() {
    return mRadiusTopLeft;
  }

  public abstract void setModel(@Nullable LiveModel model);

  public abstract void setRadiusBottomLeft(@Nullable Integer radiusBottomLeft);

  @Nullable
  public Integer getRadiusBottomLeft() {
    return mRadiusBottomLeft;
  }

  public abstract void setIsGuess(@Nullable Boolean isGuess);

  @Nullable
  public Boolean getIsGuess() {
    return mIsGuess;
  }

  public abstract void setRadiusTopRight(@Nullable Integer radiusTopRight);

  @Nullable
  public Integer getRadiusTopRight() {
    return mRadiusTopRight;
  }

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return (CommonItemGoodsCoverBinding)DataBindingUtil.<CommonItemGoodsCoverBinding>inflate(inflater, R.layout.common_item_goods_cover, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view gets no layout parameters until a caller adds it to
    // one.
    return (CommonItemGoodsCoverBinding)DataBindingUtil.<CommonItemGoodsCoverBinding>inflate(inflater, R.layout.common_item_goods_cover, null, false, component);
  }

  public static CommonItemGoodsCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemGoodsCoverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from common_item_goods_cover instead of inflating a new one.
    return (CommonItemGoodsCoverBinding)bind(component, view, R.layout.common_item_goods_cover);
  }
}
