/*
 * Declares the view handles and bindable inputs for the pay-status dialog layout, and leaves it to
 * a concrete subclass to carry input changes to the views. The static inflate and bind methods go
 * through DataBindingUtil with the goods_dialog_pay_status layout and cast the result to this
 * type. Overloads without a component use the default one. Callers supply the salesman model and
 * click listener through the abstract setters, and the getters return whatever was last set, null
 * until then.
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;

public abstract class GoodsDialogPayStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonPopDialogContent;

  @NonNull
  public final TextView commonPopDialogTitle;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final RoundButton dialogOrderBtn;

  @NonNull
  public final ImageView dialogStatusIcon;

  @NonNull
  public final RoundButton dialogSureBtn;

  /**
   * A plain View, so it can be used only through generic View methods.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Assigned by the subclass setter, which also marks it for a rebind; read here only through the
   * getter.
   */
  @Bindable
  protected SalesmanInfoModel salesmanInfoModel;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * _localFieldCount is the number of observable inputs the subclass watches; the view arguments
   * arrive already cast from the mapped view array.
   */
  protected GoodsDialogPayStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commonPopDialogContent, TextView commonPopDialogTitle,
      ImageView dialogClose, RoundButton dialogOrderBtn, ImageView dialogStatusIcon,
      RoundButton dialogSureBtn, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPopDialogContent = commonPopDialogContent;
    this.commonPopDialogTitle = commonPopDialogTitle;
    this.dialogClose = dialogClose;
    this.dialogOrderBtn = dialogOrderBtn;
    this.dialogStatusIcon = dialogStatusIcon;
    this.dialogSureBtn = dialogSureBtn;
    this.dividerLine = dividerLine;
  }

  @Nullable
  public SalesmanInfoModel getSalesmanInfoModel() {
    return salesmanInfoModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  public abstract void setSalesmanInfoModel(@Nullable SalesmanInfoModel salesmanInfoModel);

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @NonNull
  public static GoodsDialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params, following LayoutInflater; when
    // true, the inflated view is added to root.
    return ((GoodsDialogPayStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_pay_status, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static GoodsDialogPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view gets no parent layout params and is left unattached.
    return ((GoodsDialogPayStatusBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_pay_status, null, false, bindingComponent));
  }

  public static GoodsDialogPayStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogPayStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which is expected to come from goods_dialog_pay_status for
    // the cast to hold.
    return (GoodsDialogPayStatusBinding)bind(bindingComponent, view, R.layout.goods_dialog_pay_status);
  }
}
