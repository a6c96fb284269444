/*
 * Declares the typed binding for the goods_item_home_template4 layout, exposing its three image
 * views and holding the TemplateModel and ViewOnClickListener variables. The inflate overloads
 * inflate that layout through DataBindingUtil, and bind attaches to a view that has already been
 * inflated. Each of them casts the result to this type. The setters are abstract, so the concrete
 * subclass decides how a new value becomes view updates and when they run.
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.TemplateModel;

public abstract class GoodsItemHomeTemplate4Binding extends ViewDataBinding {
  /**
   * The three image slots are final and set once in the constructor from views the subclass has
   * already located.
   */
  @NonNull
  public final RadiusImageView item1Iv;

  @NonNull
  public final RadiusImageView item2Iv;

  @NonNull
  public final RadiusImageView item3Iv;

  /**
   * Read back by getModel; the subclass setter also records a dirty bit and schedules a rebind, so
   * assign it through setModel.
   */
  @Bindable
  protected TemplateModel mModel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected GoodsItemHomeTemplate4Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView item1Iv, RadiusImageView item2Iv,
      RadiusImageView item3Iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1Iv = item1Iv;
    this.item2Iv = item2Iv;
    this.item3Iv = item3Iv;
  }

  public abstract void setModel(@Nullable TemplateModel Model);

  @Nullable
  public TemplateModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener Listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsItemHomeTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (GoodsItemHomeTemplate4Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_home_template4, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHomeTemplate4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return (GoodsItemHomeTemplate4Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_home_template4, null, false, component);
  }

  public static GoodsItemHomeTemplate4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemHomeTemplate4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view inflated from goods_item_home_template4 and casts the resulting binding to this
    // type.
    return (GoodsItemHomeTemplate4Binding)bind(component, view, R.layout.goods_item_home_template4);
  }
}
