/*
 * Declares the binding for the order_mine screen: a back image, a ViewPager of order pages and a
 * MagicIndicator tab strip. It also holds two bindable variables, a click listener and an
 * OrderPlatFormViewModel. The getters return the current variables, and the abstract setters leave
 * storing and rebinding to an implementation. The static inflate overloads inflate order_mine into
 * a parent or standalone, and the bind overloads attach to a view already inflated from it. Both
 * default the DataBindingComponent from DataBindingUtil.
 */
package com.jalleto.dianbo.module.order.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.viewmodel.OrderPlatFormViewModel;

public abstract class OrderMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ViewPager orderViewpager;
    @NonNull
    public final MagicIndicator tabLayout;
    /**
     * Both variables start null, and the getters return null until the matching setter has been
     * called.
     */
    @Bindable
    protected ViewOnClickListener mListener;
    @Bindable
    protected OrderPlatFormViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The three views
     * are stored once into final fields.
     */
    protected OrderMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               ImageView backIv, ViewPager orderViewpager, MagicIndicator tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.orderViewpager = orderViewpager;
        this.tabLayout = tabLayout;
    }

    @Nullable
    public OrderPlatFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This class only declares the setter; what a new view model rebinds is decided by the
     * implementation.
     */
    public abstract void setViewModel(@Nullable OrderPlatFormViewModel viewModel);

    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    public abstract void setListener(@Nullable ViewOnClickListener listener);

    @NonNull
    public static OrderMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the result is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.order_mine, root, attachToRoot, component);
    }

    @NonNull
    public static OrderMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Standalone inflation: the root view has no parent and no layout params from one.
        return DataBindingUtil.inflate(inflater, R.layout.order_mine, null, false, component);
    }

    public static OrderMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from order_mine for the cast to this binding type to hold.
        return (OrderMineBinding)bind(component, view, R.layout.order_mine);
    }
}
