/*
 * Gives typed access to the two RoundButton views of the goods_dialog__open_item_live_classify
 * layout, classifyNameRb and classifyNumRb, and declares no bindable variables. Every static
 * inflate and bind overload ends in a DataBindingUtil or ViewDataBinding call for that layout id.
 * A concrete subclass passes the located buttons to the protected constructor.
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

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsDialogOpenItemLiveClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton classifyNameRb;

  @NonNull
  public final RoundButton classifyNumRb;

  /**
   * Both buttons must already be located in the inflated tree. They are then exposed unchanged as
   * public final fields.
   */
  protected GoodsDialogOpenItemLiveClassifyBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RoundButton classifyNameRb, RoundButton classifyNumRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyNameRb = classifyNameRb;
    this.classifyNumRb = classifyNumRb;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was installed.
   */
  @NonNull
  public static GoodsDialogOpenItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogOpenItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogOpenItemLiveClassifyBinding>inflate(inflater, R.layout.goods_dialog__open_item_live_classify, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root gets no layout params from its layout_ attributes
   * until it is added to a container.
   */
  @NonNull
  public static GoodsDialogOpenItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogOpenItemLiveClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogOpenItemLiveClassifyBinding>inflate(inflater, R.layout.goods_dialog__open_item_live_classify, null, false, component);
  }

  /**
   * view is expected to be the root of this layout, because the base result is cast to this type.
   */
  public static GoodsDialogOpenItemLiveClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogOpenItemLiveClassifyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsDialogOpenItemLiveClassifyBinding) bind(component, view, R.layout.goods_dialog__open_item_live_classify);
  }
}
