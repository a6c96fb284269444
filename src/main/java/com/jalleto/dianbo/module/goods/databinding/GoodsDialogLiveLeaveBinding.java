/*
 * Abstract binding for the live-leave dialog that exposes its hint and time text views as final
 * fields for callers to fill. Every inflate and bind overload ends in DataBindingUtil with the
 * goods_dialog_live_leave layout id and casts the result to this type. When no binding component
 * is given, the default one is used. The concrete subclass does the view lookup.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsDialogLiveLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView liveLeaveHintTv;

  @NonNull
  public final TextView liveLeaveTimeTv;

  protected GoodsDialogLiveLeaveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView liveLeaveHintTv, TextView liveLeaveTimeTv) {
    // _localFieldCount is the number of observable slots the base class tracks; the subclass
    // passes zero because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveLeaveHintTv = liveLeaveHintTv;
    this.liveLeaveTimeTv = liveLeaveTimeTv;
  }

  @NonNull
  public static GoodsDialogLiveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsDialogLiveLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_live_leave, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static GoodsDialogLiveLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // A null parent and false mean the view gets no parent layout parameters and is attached
    // nowhere.
    return (GoodsDialogLiveLeaveBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_live_leave, null, false, _bindingComponent);
  }

  public static GoodsDialogLiveLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogLiveLeaveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (GoodsDialogLiveLeaveBinding)bind(_bindingComponent, view, R.layout.goods_dialog_live_leave);
  }
}
