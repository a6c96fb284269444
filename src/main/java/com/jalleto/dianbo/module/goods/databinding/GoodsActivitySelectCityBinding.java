/*
 * Declares the typed view fields and the two bindable variables, a SelectCityViewModel and a click
 * listener, for the goods_activity_select_city layout; a subclass implements the setters and does
 * the binding. The static inflate and bind overloads all use that layout's resource id and pass it
 * to DataBindingUtil.inflate or ViewDataBinding.bind. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

abstract public class GoodsActivitySelectCityBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from views the subclass has already
     * looked up.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityRectclerView;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout llThisCity;
    @NonNull
    public final TextView tvCity;
    /**
     * Protected so the subclass setters can write it directly; getViewModel returns whatever was
     * last stored, which may be null.
     */
    @Bindable
    protected com.jalleto.dianbo.module.goods.viewmodel.SelectCityViewModel mViewModel;
    /**
     * Set through the abstract setListener; getListener returns the current value, which may be
     * null.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;

    /**
     * _localFieldCount goes to the parent unchanged and tells it how many observable fields to
     * watch.
     */
    protected GoodsActivitySelectCityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ,  androidx.recyclerview.widget.RecyclerView cityRectclerView
        , com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar
        , com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout llThisCity
        , TextView tvCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRectclerView = cityRectclerView;
        this.commonTitleBar = commonTitleBar;
        this.llThisCity = llThisCity;
        this.tvCity = tvCity;
    }
    /**
     * Abstract so that the subclass decides whether storing the view model marks anything dirty.
     */
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.SelectCityViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.SelectCityViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static GoodsActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Casts the result of DataBindingUtil's inflate, which builds the binding class registered
        // for this layout id.
        return (GoodsActivitySelectCityBinding)DataBindingUtil.<GoodsActivitySelectCityBinding>inflate(inflater, R.layout.goods_activity_select_city, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, like the three-argument overload above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any parent and the caller must add it.
        return (GoodsActivitySelectCityBinding)DataBindingUtil.<GoodsActivitySelectCityBinding>inflate(inflater, R.layout.goods_activity_select_city, null, false, component);
    }
    public static GoodsActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivitySelectCityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view of this layout rather than inflating a new one.
        return (GoodsActivitySelectCityBinding)bind(component, view, R.layout.goods_activity_select_city);
    }
}
