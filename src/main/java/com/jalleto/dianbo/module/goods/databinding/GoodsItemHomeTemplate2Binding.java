/*
 * Declares the typed binding for the goods_item_home_template2 layout. It exposes two
 * RadiusImageViews and the bindable TemplateModel and ViewOnClickListener variables. The inflate
 * overloads create the views from that layout, and the bind overloads wrap a root that is already
 * inflated. GoodsItemHomeTemplate2BindingImpl supplies the setters that push the first two items
 * and one shared click listener into the two images. The getters only return whatever the setters
 * last stored.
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

public abstract class GoodsItemHomeTemplate2Binding extends ViewDataBinding {

  /**
   * Written by the subclass setter, which also flags it dirty so the model group reruns on the
   * next pass.
   */
  @Bindable
  protected TemplateModel model;

  /**
   * One listener serves both image views. The subclass installs the same wrapper on each of them.
   */
  @Bindable
  protected ViewOnClickListener listener;

  /**
   * Receives the model's item at index 0. Supplied from slot 1 of the mapped views.
   */
  @NonNull
  public final RadiusImageView item1Iv;

  /**
   * Receives the model's item at index 1. Supplied from slot 2 of the mapped views.
   */
  @NonNull
  public final RadiusImageView item2Iv;

  protected GoodsItemHomeTemplate2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView item1Iv, RadiusImageView item2Iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1Iv = item1Iv;
    this.item2Iv = item2Iv;
  }

  /**
   * Abstract so the implementation can pair the assignment with a dirty bit and a rebind request.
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
  public static GoodsItemHomeTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any globally installed binding adapters are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (GoodsItemHomeTemplate2Binding)
        DataBindingUtil.<GoodsItemHomeTemplate2Binding>inflate(inflater, R.layout.goods_item_home_template2, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHomeTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container itself.
    return (GoodsItemHomeTemplate2Binding)
        DataBindingUtil.<GoodsItemHomeTemplate2Binding>inflate(inflater, R.layout.goods_item_home_template2, null, false, component);
  }

  public static GoodsItemHomeTemplate2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemHomeTemplate2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of goods_item_home_template2 and casts the result directly to this type.
    return (GoodsItemHomeTemplate2Binding)bind(component, view, R.layout.goods_item_home_template2);
  }
}
