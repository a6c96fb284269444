/*
 * Gives typed entry points to the goods_dialog_live_guardian layout. The inflate overloads create
 * the views through DataBindingUtil, and the bind overloads attach to a view that is already
 * inflated; each result is cast to this type. Overloads that take no component pass
 * DataBindingUtil's default component on to a fuller overload. Every path therefore ends in one
 * DataBindingUtil or ViewDataBinding call keyed by R.layout.goods_dialog_live_guardian. The class
 * holds no views or variables, so rebinding is left to the concrete subclass.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 * Binding for goods_dialog_live_guardian.
 */
public abstract class GoodsDialogLiveGuardianBinding extends ViewDataBinding {
  protected GoodsDialogLiveGuardianBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GoodsDialogLiveGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because the binding created for this layout id is expected to extend this
    // class.
    return (GoodsDialogLiveGuardianBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_live_guardian, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogLiveGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add it to a hierarchy.
    return (GoodsDialogLiveGuardianBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_live_guardian, null, false, component);
  }

  public static GoodsDialogLiveGuardianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogLiveGuardianBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for a view already inflated from goods_dialog_live_guardian. The cast
    // assumes the view came from that layout.
    return (GoodsDialogLiveGuardianBinding)bind(component, view, R.layout.goods_dialog_live_guardian);
  }
}
