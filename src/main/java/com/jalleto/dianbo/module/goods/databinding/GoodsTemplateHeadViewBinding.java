/*
 * Gives typed access to the goods_template_head_view layout, exposing an activity list, a pager,
 * its indicator and a container layout as final fields. Inflate overloads that take no component
 * substitute DataBindingUtil's default and forward. The rest pass the layout id to the data
 * binding library and cast the result. bind wraps a tree already inflated from the same layout.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.views.WrapContentHeightViewPager;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsTemplateHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final WrapContentHeightViewPager classifyVp;

  /**
   * Nothing in this class links the pager to viewPageIndicator; the binding only holds references
   * to both.
   */
  @NonNull
  public final LinearLayout templateLayout;

  @NonNull
  public final MagicIndicator viewPageIndicator;

  /**
   * Parameters come in field-name order, not in the slot order the subclass uses, so the subclass
   * passes bindings[4] third and bindings[3] fourth.
   */
  protected GoodsTemplateHeadViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityRecyclerView,
      WrapContentHeightViewPager classifyVp, LinearLayout templateLayout,
      MagicIndicator viewPageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecyclerView = activityRecyclerView;
    this.classifyVp = classifyVp;
    this.templateLayout = templateLayout;
    this.viewPageIndicator = viewPageIndicator;
  }

  @NonNull
  public static GoodsTemplateHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsTemplateHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only lends layout parameters and the caller still has to
    // add the returned root view itself.
    return (GoodsTemplateHeadViewBinding)DataBindingUtil.inflate(inflater, R.layout.goods_template_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsTemplateHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsTemplateHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Builds a detached tree with no parent, so the top view has no container layout parameters
    // until it is added somewhere.
    return (GoodsTemplateHeadViewBinding)DataBindingUtil.inflate(inflater, R.layout.goods_template_head_view, null, false, component);
  }

  public static GoodsTemplateHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsTemplateHeadViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from goods_template_head_view, since the library selects the binding
    // class by that layout id before the cast.
    return (GoodsTemplateHeadViewBinding)bind(component, view, R.layout.goods_template_head_view);
  }
}
