/*
 * Declares the binding type for the order_my_list layout: public final references to its
 * MagicIndicator tab strip and ViewPager, the bindable view model and listener that subclasses
 * such as OrderMyListBindingImpl set, and static factories. The inflate overloads inflate
 * R.layout.order_my_list through DataBindingUtil with either a supplied DataBindingComponent or
 * the default one. The bind overloads attach a binding to a view that was already inflated from
 * that layout. Reads of the view model and listener go through the getters, which return whatever
 * the subclass setters last stored.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.jalleto.dianbo.module.order.viewmodel.MyOrderListViewModel;

public abstract class OrderMyListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewpager;

    @Bindable
    protected MyOrderListViewModel mViewModel;
    @Bindable
    protected ViewOnClickListener mListener;

    /**
     * The subclass locates the views and passes them in; _localFieldCount is the number of
     * observable fields it tracks.
     */
    protected OrderMyListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator tabLayout
        , ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }
    public abstract void setViewModel(@Nullable MyOrderListViewModel viewModel);
    @Nullable
    public MyOrderListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable ViewOnClickListener listener);
    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static OrderMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OrderMyListBinding>inflate(inflater, R.layout.order_my_list, root, attachToRoot, component);
    }
    @NonNull
    public static OrderMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderMyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the root element's layout_* attributes are
        // not resolved against any parent.
        return DataBindingUtil.<OrderMyListBinding>inflate(inflater, R.layout.order_my_list, null, false, component);
    }
    public static OrderMyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from R.layout.order_my_list, the layout ID
     * passed here.
     */
    public static OrderMyListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OrderMyListBinding)bind(component, view, R.layout.order_my_list);
    }
}
