/*
 * Declares the typed binding for the goods_item_home_template1 layout. It holds one ImageView and
 * two bindable variables, a TemplateModel and a ViewOnClickListener. The static inflate overloads
 * build the view tree from that layout, and the bind overloads attach to a view that is already
 * inflated; every one of them returns this type. GoodsItemHomeTemplate1BindingImpl implements the
 * two setters, and those setters are how values reach the view. The getters here only return the
 * stored fields.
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

public abstract class GoodsItemHomeTemplate1Binding extends ViewDataBinding {

  /**
   * Read here only through getModel. The subclass setter writes it and marks it dirty, so the next
   * binding pass reads it again.
   */
  @Bindable
  protected TemplateModel model;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Handed in by the subclass from slot 1 of its mapped views. Its click handler, height, tag and
   * image are all driven by the binding.
   */
  @NonNull
  public final ImageView itemIv;

  protected GoodsItemHomeTemplate1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIv = itemIv;
  }

  /**
   * Declared abstract so the implementation can record a dirty bit and schedule a rebind.
   * Assigning the field directly would skip both steps.
   */
  public abstract void setModel(@Nullable TemplateModel model);

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public TemplateModel getModel() {
    return model;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static GoodsItemHomeTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, so binding adapters installed with
    // DataBindingUtil.setDefaultComponent still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (GoodsItemHomeTemplate1Binding)
        DataBindingUtil.<GoodsItemHomeTemplate1Binding>inflate(inflater, R.layout.goods_item_home_template1, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHomeTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false. The layout's root params are therefore not
    // resolved against any parent, and the caller must attach the returned root itself.
    return (GoodsItemHomeTemplate1Binding)
        DataBindingUtil.<GoodsItemHomeTemplate1Binding>inflate(inflater, R.layout.goods_item_home_template1, null, false, component);
  }

  public static GoodsItemHomeTemplate1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemHomeTemplate1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of goods_item_home_template1; the result is cast
    // straight to this type.
    return (GoodsItemHomeTemplate1Binding)bind(component, view, R.layout.goods_item_home_template1);
  }
}
