/*
 * Declares the binding type for layout goods_fragment_home_page: it exposes seven views, among
 * them the app bar, tab indicator, ViewPager, location text, search button and marquee notice
 * view. It also holds two bindable variables, a ViewOnClickListener and a HomePageViewModel, and
 * leaves their setters to a subclass. The static inflate overloads inflate this layout, and the
 * bind overloads wrap an existing view. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default component, so all of them reach DataBindingUtil or ViewDataBinding
 * with the same layout id.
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
import com.jalleto.dianbo.module.goods.viewmodel.HomePageViewModel;

public abstract class GoodsFragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager goodsViewpager;
    @NonNull
    public final android.widget.TextView homeLocationTv;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundButton homeSearchBt;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator homeTabs;
    @NonNull
    public final android.widget.RelativeLayout homeTabsParentLayout;
    @NonNull
    public final com.jalleto.dianbo.module.goods.views.noticeview.MarqueeView noticeView;
    /**
     * Click handler for the layout; the implementation attaches it to homeLocationTv and
     * homeSearchBt whenever the listener bit or the full-invalidate bit is set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;
    /**
     * Stored by the subclass's setViewModel, which does not schedule a rebind, so changing it
     * alone triggers no view update.
     */
    @Bindable
    protected HomePageViewModel mViewModel;

    protected GoodsFragmentHomePageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.viewpager.widget.ViewPager goodsViewpager
        , android.widget.TextView homeLocationTv
        , com.jalleto.dianbo.module.common.views.drawable.RoundButton homeSearchBt
        , com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator homeTabs
        , android.widget.RelativeLayout homeTabsParentLayout
        , com.jalleto.dianbo.module.goods.views.noticeview.MarqueeView noticeView
        ) {
        // The base class uses _localFieldCount to size its tracking of observable fields; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.goodsViewpager = goodsViewpager;
        this.homeLocationTv = homeLocationTv;
        this.homeSearchBt = homeSearchBt;
        this.homeTabs = homeTabs;
        this.homeTabsParentLayout = homeTabsParentLayout;
        this.noticeView = noticeView;
    }
    /**
     * The implementation stores the listener, sets dirty bit 0x1, notifies BR.listener observers
     * and requests a rebind.
     */
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * The implementation only assigns mViewModel, so getViewModel returns the new value right
     * away.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

    @Nullable
    public HomePageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so it behaves like the four-argument overload with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsFragmentHomePageBinding>inflate(inflater, R.layout.goods_fragment_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the root to a
        // container.
        return DataBindingUtil.<GoodsFragmentHomePageBinding>inflate(inflater, R.layout.goods_fragment_home_page, null, false, bindingComponent);
    }
    public static GoodsFragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsFragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast expects the view to be inflated from goods_fragment_home_page, the layout id
        // given here.
        return (GoodsFragmentHomePageBinding)bind(bindingComponent, view, R.layout.goods_fragment_home_page);
    }
}
