/*
 * Declares the typed binding for the goods_item_home_template3 layout. It exposes three
 * RadiusImageViews plus a bindable TemplateModel and ViewOnClickListener. The inflate overloads
 * create a fresh view tree from that layout, while the bind overloads wrap an existing root, and
 * each returns this type. The setters are abstract, so an implementing subclass decides how values
 * reach the three images. The getters return the mModel and mListener fields, which only a
 * subclass can assign.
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

public abstract class GoodsItemHomeTemplate3Binding extends ViewDataBinding {

  /**
   * Named mModel here rather than model, so subclasses of this type write mModel, and getModel
   * returns it.
   */
  @Bindable
  protected TemplateModel mModel;

  /**
   * Backs getListener. It can only be written through the abstract setter or by a subclass.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * First of three required image views, passed in by the subclass constructor.
   */
  @NonNull
  public final RadiusImageView item1Iv;

  /**
   * Second image view, passed in by the subclass constructor.
   */
  @NonNull
  public final RadiusImageView item2Iv;

  /**
   * Third image view, passed in by the subclass constructor.
   */
  @NonNull
  public final RadiusImageView item3Iv;

  protected GoodsItemHomeTemplate3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView item1Iv, RadiusImageView item2Iv, RadiusImageView item3Iv) {
    // Sets up the base binding state before the views are stored; the final fields must then be
    // assigned before the constructor ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1Iv = item1Iv;
    this.item2Iv = item2Iv;
    this.item3Iv = item3Iv;
  }

  /**
   * Left abstract so the subclass can pair storing the model with scheduling a rebind.
   */
  public abstract void setModel(@Nullable TemplateModel model);

  /**
   * Left abstract like setModel, so the listener also reaches the views through the subclass.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public TemplateModel getModel() {
    return mModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsItemHomeTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves adapters through DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (GoodsItemHomeTemplate3Binding)
        DataBindingUtil.<GoodsItemHomeTemplate3Binding>inflate(inflater, R.layout.goods_item_home_template3, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemHomeTemplate3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemHomeTemplate3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the caller is responsible for adding the root
    // view to a container.
    return (GoodsItemHomeTemplate3Binding)
        DataBindingUtil.<GoodsItemHomeTemplate3Binding>inflate(inflater, R.layout.goods_item_home_template3, null, false, component);
  }

  public static GoodsItemHomeTemplate3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemHomeTemplate3Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the root of goods_item_home_template3 and casts directly to this type.
    return (GoodsItemHomeTemplate3Binding)bind(component, view, R.layout.goods_item_home_template3);
  }
}
