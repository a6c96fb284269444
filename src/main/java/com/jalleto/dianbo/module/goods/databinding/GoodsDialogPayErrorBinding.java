/*
 * Gives typed access to the pay-error dialog's title TextView, its close and status ImageViews and
 * its RoundButton, and holds one ViewOnClickListener variable. GoodsDialogPayErrorBindingImpl
 * implements setListener. On each binding pass it attaches that listener to the close icon and the
 * button. The static inflate and bind overloads all target R.layout.goods_dialog_pay_error.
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

public abstract class GoodsDialogPayErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonPopDialogTitle;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ImageView dialogStatusIcon;

  @NonNull
  public final RoundButton dialogSureBtn;

  /**
   * Holds the listener last passed to setListener. When it is null, the next binding pass leaves
   * the close icon and the button with no click listener.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Argument order matters. GoodsDialogPayErrorBindingImpl passes binding slots 4, 2, 3 and 1 in
   * this order, and views of the same type would not be caught if swapped.
   */
  protected GoodsDialogPayErrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commonPopDialogTitle, ImageView dialogClose,
      ImageView dialogStatusIcon, RoundButton dialogSureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPopDialogTitle = commonPopDialogTitle;
    this.dialogClose = dialogClose;
    this.dialogStatusIcon = dialogStatusIcon;
    this.dialogSureBtn = dialogSureBtn;
  }

  /**
   * In GoodsDialogPayErrorBindingImpl, this stores the listener, sets its dirty bit and schedules
   * a rebind.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * root supplies the layout params. If attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static GoodsDialogPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogPayErrorBinding>inflate(inflater, R.layout.goods_dialog_pay_error, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root must be added to a container before its
   * layout_ attributes take effect.
   */
  @NonNull
  public static GoodsDialogPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogPayErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsDialogPayErrorBinding>inflate(inflater, R.layout.goods_dialog_pay_error, null, false, component);
  }

  /**
   * view should be the root of an inflated goods_dialog_pay_error tree, because the result is cast
   * to this type.
   */
  public static GoodsDialogPayErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogPayErrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsDialogPayErrorBinding) bind(component, view, R.layout.goods_dialog_pay_error);
  }
}
