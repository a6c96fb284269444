/*
 * Declares the binding for the guess-like item layout: it holds the views from that layout and the
 * included guide level binding, stores one bindable LiveModel, and offers static factories that
 * inflate or wrap R.layout.common_item_guess_like. setModel is abstract, so a subclass decides how
 * the model reaches the views, while getModel returns the stored field. Each overload without a
 * component forwards DataBindingUtil's default component to the overload that does the work.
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

public abstract class CommonItemGuessLikeBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton distanceBg;

  @NonNull
  public final RoundButton distanceTv;

  @NonNull
  public final ImageView goodsImgIv;

  /**
   * Binding of an included layout, registered with this binding by the constructor.
   */
  @NonNull
  public final CommonGuideLevelBinding guideLevelInclude;

  @NonNull
  public final RoundButton onlookNumLayout;

  @NonNull
  public final RoundButton onlookeBg;

  @Bindable
  protected LiveModel mModel;

  protected CommonItemGuessLikeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton distanceBg, RoundButton distanceTv, ImageView goodsImgIv,
      CommonGuideLevelBinding guideLevelInclude, RoundButton onlookNumLayout,
      RoundButton onlookeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceBg = distanceBg;
    this.distanceTv = distanceTv;
    this.goodsImgIv = goodsImgIv;
    this.guideLevelInclude = guideLevelInclude;
    // Registers the include as a child so this binding can drive the child's bindings from its own
    // passes.
    setContainedBinding(this.guideLevelInclude);
    this.onlookNumLayout = onlookNumLayout;
    this.onlookeBg = onlookeBg;
  }

  /**
   * A subclass stores the model and decides which views it updates.
   */
  public abstract void setModel(@Nullable LiveModel model);

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // unattached.
    return (CommonItemGuessLikeBinding)DataBindingUtil.<CommonItemGuessLikeBinding>inflate(inflater, R.layout.common_item_guess_like, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the root view gets no layout parameters until a caller adds it to
    // one.
    return (CommonItemGuessLikeBinding)DataBindingUtil.<CommonItemGuessLikeBinding>inflate(inflater, R.layout.common_item_guess_like, null, false, component);
  }

  public static CommonItemGuessLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemGuessLikeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from common_item_guess_like instead of inflating a new one.
    return (CommonItemGuessLikeBinding)bind(component, view, R.layout.common_item_guess_like);
  }
}
