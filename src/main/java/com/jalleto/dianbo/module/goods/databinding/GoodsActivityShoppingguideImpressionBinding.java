/*
 * Declares the typed views and the two bindable variables, a ShoppingGuideImpressionViewModel and
 * a click listener, for the goods_activity_shoppingguide_impression layout; the subclass
 * implements the setters. The static inflate and bind overloads each call DataBindingUtil.inflate
 * or ViewDataBinding.bind with that layout's id. The title bar is not exposed here, so callers
 * reach only the prompt text and the tag flow layout.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

abstract public class GoodsActivityShoppingguideImpressionBinding extends ViewDataBinding {
    /**
     * Final and non-null, assigned once from the subclass's lookup.
     */
    @NonNull
    public final TextView chooseLiveImpressionTv;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout liveImpressionLayout;
    /**
     * Protected so the subclass setter can store into it; read back by getViewModel.
     */
    @Bindable
    protected com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideImpressionViewModel mViewModel;
    /**
     * Set through the abstract setListener and read back by getListener, with null allowed.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;

    /**
     * The view arguments arrive already cast by the subclass; the field count goes straight to the
     * parent.
     */
    protected GoodsActivityShoppingguideImpressionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView chooseLiveImpressionTv
        , com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout liveImpressionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseLiveImpressionTv = chooseLiveImpressionTv;
        this.liveImpressionLayout = liveImpressionLayout;
    }
    /**
     * The subclass decides whether storing this triggers any rebinding.
     */
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideImpressionViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideImpressionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static GoodsActivityShoppingguideImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityShoppingguideImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates under the given parent, attached or not as attachToRoot says, and casts to this
        // type.
        return (GoodsActivityShoppingguideImpressionBinding)DataBindingUtil.<GoodsActivityShoppingguideImpressionBinding>inflate(inflater, R.layout.goods_activity_shoppingguide_impression, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivityShoppingguideImpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityShoppingguideImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root is left unattached and the caller must add it to a
        // parent.
        return (GoodsActivityShoppingguideImpressionBinding)DataBindingUtil.<GoodsActivityShoppingguideImpressionBinding>inflate(inflater, R.layout.goods_activity_shoppingguide_impression, null, false, component);
    }
    public static GoodsActivityShoppingguideImpressionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivityShoppingguideImpressionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (GoodsActivityShoppingguideImpressionBinding)bind(component, view, R.layout.goods_activity_shoppingguide_impression);
    }
}
