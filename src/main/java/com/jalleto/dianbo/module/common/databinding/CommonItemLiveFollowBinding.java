/*
 * Declares the views and the model of the common_item_live_follow layout and offers ways to
 * inflate it or bind it to an existing view. The layout-specific work lives in a subclass that
 * implements setModel. Each inflate or bind overload without a component argument uses
 * DataBindingUtil's default component, and every overload casts the result to this type.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.PorterShapeImageView;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class CommonItemLiveFollowBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton distanceBg;

  @NonNull
  public final RoundButton distanceTv;

  @NonNull
  public final PorterShapeImageView goodsImgIv;

  /**
   * Binding of the included layout, received already built from the subclass.
   */
  @NonNull
  public final CommonGuideLevelBinding guideLevelInclude;

  @NonNull
  public final RoundButton onlookNumLayout;

  @NonNull
  public final RoundButton onlookeBg;

  /**
   * Marked bindable so observers of this binding can follow model changes; only the subclass
   * writes it.
   */
  @Bindable
  protected LiveModel mModel;

  protected CommonItemLiveFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton distanceBg, RoundButton distanceTv, PorterShapeImageView goodsImgIv,
      CommonGuideLevelBinding guideLevelInclude, RoundButton onlookNumLayout,
      RoundButton onlookeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceBg = distanceBg;
    this.distanceTv = distanceTv;
    this.goodsImgIv = goodsImgIv;
    this.guideLevelInclude = guideLevelInclude;
    // Registers the include as contained in this binding before the constructor returns, so the
    // two are linked from the start.
    setContainedBinding(this.guideLevelInclude);
    this.onlookNumLayout = onlookNumLayout;
    this.onlookeBg = onlookeBg;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable LiveModel model);

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (CommonItemLiveFollowBinding)DataBindingUtil.<CommonItemLiveFollowBinding>inflate(inflater, R.layout.common_item_live_follow, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is not attached and the caller must add it.
    return (CommonItemLiveFollowBinding)DataBindingUtil.<CommonItemLiveFollowBinding>inflate(inflater, R.layout.common_item_live_follow, null, false, component);
  }

  public static CommonItemLiveFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemLiveFollowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from common_item_live_follow.
    return (CommonItemLiveFollowBinding)bind(component, view, R.layout.common_item_live_follow);
  }
}
