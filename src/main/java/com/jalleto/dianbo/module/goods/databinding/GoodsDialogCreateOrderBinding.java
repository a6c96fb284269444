/*
 * Declares the typed view handles and the three bindable variables (click listener, order view
 * model, address) for the create-order dialog layout. It also supplies static factories that
 * inflate or bind that layout through DataBindingUtil. Callers get an instance from inflate or
 * bind, then pass data in through the abstract setters, which the concrete subclass implements to
 * mark views for rebinding. The getters only return the last value stored in the protected fields,
 * and the public view fields are fixed at construction.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.CreateOrderViewModel;

public abstract class GoodsDialogCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton addAddressTv;

  @NonNull
  public final RoundConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressLineIv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView cartGoodsListRv;

  @NonNull
  public final RoundButton immePayTv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView moneyTagTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalTextTv;

  /**
   * Held here so getListener can return it; the subclass setter writes it before marking the click
   * targets dirty.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected CreateOrderViewModel mViewModel;

  @Bindable
  protected Address mAddressModel;

  /**
   * Receives views already located and cast by the subclass, in exactly this parameter order;
   * passing them in a different order would assign a view to the wrong field.
   */
  protected GoodsDialogCreateOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton addAddressTv, RoundConstraintLayout addressLayout, ImageView addressLineIv,
      TextView addressTv, ImageView arrowIv, ImageView backIv, RecyclerView cartGoodsListRv,
      RoundButton immePayTv, ImageView locationIv, TextView moneyTagTv, TextView nameTv,
      TextView totalPriceTv, TextView totalTextTv) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // change listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTv = addAddressTv;
    this.addressLayout = addressLayout;
    this.addressLineIv = addressLineIv;
    this.addressTv = addressTv;
    this.arrowIv = arrowIv;
    this.backIv = backIv;
    this.cartGoodsListRv = cartGoodsListRv;
    this.immePayTv = immePayTv;
    this.locationIv = locationIv;
    this.moneyTagTv = moneyTagTv;
    this.nameTv = nameTv;
    this.totalPriceTv = totalPriceTv;
    this.totalTextTv = totalTextTv;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the new listener
   * reaches the views only when bindings execute.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAddressModel(@Nullable Address addressModel);

  @Nullable
  public Address getAddressModel() {
    return mAddressModel;
  }

  @NonNull
  public static GoodsDialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent, so any binding adapters it
    // supplies apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogCreateOrderBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_create_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied and the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogCreateOrderBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_create_order, null, false, bindingComponent);
  }

  /**
   * The view must be the root of goods_dialog_create_order, because the base bind looks up the
   * binding by that layout id and the result is cast to this type.
   */
  public static GoodsDialogCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogCreateOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogCreateOrderBinding)bind(bindingComponent, view, R.layout.goods_dialog_create_order);
  }
}
