/*
 * Declares the binding type for layout goods_fragment_home_video: it exposes a ViewPager, a
 * MagicIndicator tab strip and a RelativeLayout with id rlSearch. It holds two bindable variables,
 * a ViewOnClickListener and a HomeVideoViewModel, with abstract setters that a subclass supplies.
 * The static inflate overloads inflate this layout and the bind overloads wrap an already inflated
 * view. Overloads without a DataBindingComponent fall back to DataBindingUtil's default component.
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

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.HomeVideoViewModel;

public abstract class GoodsFragmentHomeVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager.widget.ViewPager goodsViewpager;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator homeTabs;
    @NonNull
    public final android.widget.RelativeLayout rlSearch;
    /**
     * Holds the listener passed to the subclass's setListener; getListener returns it and is null
     * until one is set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;
    /**
     * Holds the model passed to setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    protected HomeVideoViewModel mViewModel;

    protected GoodsFragmentHomeVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager goodsViewpager
        , com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator homeTabs
        , android.widget.RelativeLayout rlSearch
        ) {
        // The base constructor receives the component, root view and local field count before the
        // three view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsViewpager = goodsViewpager;
        this.homeTabs = homeTabs;
        this.rlSearch = rlSearch;
    }
    /**
     * Left abstract so the subclass decides whether storing a listener also marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable HomeVideoViewModel viewModel);

    @Nullable
    public HomeVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout params if it is not null.
        return DataBindingUtil.<GoodsFragmentHomeVideoBinding>inflate(inflater, R.layout.goods_fragment_home_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return DataBindingUtil.<GoodsFragmentHomeVideoBinding>inflate(inflater, R.layout.goods_fragment_home_video, null, false, bindingComponent);
    }
    public static GoodsFragmentHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsFragmentHomeVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to come from goods_fragment_home_video, the layout id passed
        // here.
        return (GoodsFragmentHomeVideoBinding)bind(bindingComponent, view, R.layout.goods_fragment_home_video);
    }
}
