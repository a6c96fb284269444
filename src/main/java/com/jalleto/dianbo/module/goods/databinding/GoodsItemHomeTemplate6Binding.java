/*
 * Declares the typed view handles and variable accessors for the four-image template layout, with
 * the listener and model setters left abstract for the implementation. Every static inflate and
 * bind overload ends in a DataBindingUtil call on goods_item_home_template6 and casts the result
 * to this type. Overloads without a component argument substitute DataBindingUtil's default
 * component.
 */
package com.jalleto.dianbo.module.goods.databinding;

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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.TemplateModel;

public abstract class GoodsItemHomeTemplate6Binding extends ViewDataBinding {
  @NonNull
  public final ImageView item1Iv;

  @NonNull
  public final ImageView item2Iv;

  @NonNull
  public final ImageView item3Iv;

  @NonNull
  public final ImageView item4Iv;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected TemplateModel mModel;

  /**
   * Receives the four image views already located by the subclass, in layout order item1 to item4,
   * along with the count of observable local fields.
   */
  protected GoodsItemHomeTemplate6Binding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageView item1Iv,
      @NonNull ImageView item2Iv, @NonNull ImageView item3Iv, @NonNull ImageView item4Iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1Iv = item1Iv;
    this.item2Iv = item2Iv;
    this.item3Iv = item3Iv;
    this.item4Iv = item4Iv;
  }

  /**
   * The implementation stores the listener and schedules a rebind, so getListener returns the new
   * value before the views reflect it.
   */
  public abstract void setListener(@Nullable ViewOnClickListener Listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Same contract as setListener: the value is stored at once, and the image views update on the
   * following rebind.
   */
  public abstract void setModel(@Nullable TemplateModel Model);

  @Nullable
  public TemplateModel getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent; with attachToRoot false, the parent only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static GoodsItemHomeTemplate6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    return ((GoodsItemHomeTemplate6Binding)DataBindingUtil.inflate(inflater, R.layout.goods_item_home_template6, root, attachToRoot, _bindingComponent));
  }

  @NonNull
  public static GoodsItemHomeTemplate6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static GoodsItemHomeTemplate6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    return ((GoodsItemHomeTemplate6Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_home_template6, null, false, _bindingComponent));
  }

  public static GoodsItemHomeTemplate6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists and was inflated from goods_item_home_template6, instead of
   * inflating a new one.
   */
  public static GoodsItemHomeTemplate6Binding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsItemHomeTemplate6Binding)bind(_bindingComponent, view, R.layout.goods_item_home_template6);
  }
}
