/*
 * Binds the order_bottom layout and exposes its action buttons as final fields: one RoundButton
 * and seven plain Buttons. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.order_bottom and supply the default binding component when none is given. The bind
 * overloads attach to a view tree already inflated from that layout. OrderDescBinding holds this
 * type as its orderBottom field, so changing the field set here changes what that binding can
 * reach.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.order.R;

public abstract class OrderBottomBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnFinishService;

  @NonNull
  public final Button itemBtnCancel;

  @NonNull
  public final Button itemBtnContactCustomerService;

  @NonNull
  public final Button itemBtnDelete;

  @NonNull
  public final Button itemBtnDeleteApply;

  @NonNull
  public final Button itemBtnLogistics;

  @NonNull
  public final Button itemBtnPay;

  @NonNull
  public final Button itemBtnReceive;

  /**
   * The finish-service control is typed RoundButton and the rest Button. The subclass casts into
   * these types, so a view of another type in the layout fails there with a ClassCastException.
   */
  protected OrderBottomBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnFinishService, Button itemBtnCancel, Button itemBtnContactCustomerService,
      Button itemBtnDelete, Button itemBtnDeleteApply, Button itemBtnLogistics, Button itemBtnPay,
      Button itemBtnReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishService = btnFinishService;
    this.itemBtnCancel = itemBtnCancel;
    this.itemBtnContactCustomerService = itemBtnContactCustomerService;
    this.itemBtnDelete = itemBtnDelete;
    this.itemBtnDeleteApply = itemBtnDeleteApply;
    this.itemBtnLogistics = itemBtnLogistics;
    this.itemBtnPay = itemBtnPay;
    this.itemBtnReceive = itemBtnReceive;
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered; the four-argument
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<OrderBottomBinding>inflate(inflater, R.layout.order_bottom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root is detached and takes no layout params from
    // a container.
    return DataBindingUtil.<OrderBottomBinding>inflate(inflater, R.layout.order_bottom, null, false, bindingComponent);
  }

  public static OrderBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderBottomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Obtains the binding for the given view using order_bottom's layout id. The cast narrows the
    // base ViewDataBinding result to this type.
    return (OrderBottomBinding)bind(bindingComponent, view, R.layout.order_bottom);
  }
}
