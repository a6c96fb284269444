/*
 * Typed binding for goods_dialog_live_guardian_list. It exposes the tab indicator and the
 * ViewPager as final fields, plus one bindable click listener. The concrete subclass passes both
 * views into the constructor after mapping them, and it implements setListener. getListener just
 * returns whatever mListener holds. Callers obtain an instance through the inflate overloads,
 * which swap a missing component for DataBindingUtil's default, or through bind for a view that is
 * already inflated.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_dialog_live_guardian_list.
 */
public abstract class GoodsDialogLiveGuardianListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator guardsTabs;

  @NonNull
  public final ViewPager guardsViewpager;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Views come in as arguments because only the subclass knows which mapped slot holds each one.
   */
  protected GoodsDialogLiveGuardianListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator guardsTabs, ViewPager guardsViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guardsTabs = guardsTabs;
    this.guardsViewpager = guardsViewpager;
  }

  /**
   * Abstract so that the concrete subclass decides how the listener reaches the layout and when a
   * rebind is requested.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    // Returns null until a listener has been stored in mListener.
    return mListener;
  }

  @NonNull
  public static GoodsDialogLiveGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate variant ends here or in the no-parent variant. Both call DataBindingUtil with
    // the list layout id.
    return (GoodsDialogLiveGuardianListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_live_guardian_list, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogLiveGuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is returned detached, because the parent is null and attachToRoot is false.
    return (GoodsDialogLiveGuardianListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_live_guardian_list, null, false, component);
  }

  public static GoodsDialogLiveGuardianListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogLiveGuardianListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's static bind with this layout id. The cast assumes the view was
    // inflated from goods_dialog_live_guardian_list.
    return (GoodsDialogLiveGuardianListBinding)bind(component, view, R.layout.goods_dialog_live_guardian_list);
  }
}
