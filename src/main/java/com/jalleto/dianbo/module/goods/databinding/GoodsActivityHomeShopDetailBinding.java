/*
 * Declares the binding for the home-shop detail layout: it holds its views that have ids and three
 * bindable variables (listener, view model, detail model). A concrete subclass implements the
 * setters. The static inflate and bind methods create or attach an instance for that layout, using
 * a given DataBindingComponent or the default one from DataBindingUtil.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;

public abstract class GoodsActivityHomeShopDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgHomeShopHead;
    @NonNull
    public final ImageView imgLicence;
    @NonNull
    public final RelativeLayout rlAboutShop;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final TagFlowLayout serviceTf;
    @NonNull
    public final RadiusImageView shopIcon;
    @NonNull
    public final TextView tvLicense;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvShopName;

    /**
     * The variable fields are protected so the concrete binding writes them in its setters; the
     * getters only read them back, so they are null until set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;

    @Bindable
    protected com.jalleto.dianbo.module.goods.viewmodel.HomeshopDetailViewModel mViewModel;

    @Bindable
    protected com.jalleto.dianbo.module.goods.model.HomeShopDetailModel mDetailModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view references
     * are final and fixed once constructed.
     */
    protected GoodsActivityHomeShopDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBack, ImageView imgHomeShopHead, ImageView imgLicence, RelativeLayout rlAboutShop
        , RelativeLayout rlBack, TagFlowLayout serviceTf, RadiusImageView shopIcon, TextView tvLicense
        , TextView tvService, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgHomeShopHead = imgHomeShopHead;
        this.imgLicence = imgLicence;
        this.rlAboutShop = rlAboutShop;
        this.rlBack = rlBack;
        this.serviceTf = serviceTf;
        this.shopIcon = shopIcon;
        this.tvLicense = tvLicense;
        this.tvService = tvService;
        this.tvShopName = tvShopName;
    }
    /**
     * Setters are abstract because the subclass must also record what changed and schedule a
     * rebind, not just store the value.
     */
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.HomeshopDetailViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.HomeshopDetailViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setDetailModel(@Nullable com.jalleto.dianbo.module.goods.model.HomeShopDetailModel DetailModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.model.HomeShopDetailModel getDetailModel() {
        return mDetailModel;
    }

    @NonNull
    public static GoodsActivityHomeShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityHomeShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding class for it; attachToRoot
        // decides whether the new view is added to root.
        return androidx.databinding.DataBindingUtil.<GoodsActivityHomeShopDetailBinding>inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_activity_home_shop_detail, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivityHomeShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityHomeShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the root's layout params are not built
        // against any container.
        return androidx.databinding.DataBindingUtil.<GoodsActivityHomeShopDetailBinding>inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_activity_home_shop_detail, null, false, component);
    }
    public static GoodsActivityHomeShopDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivityHomeShopDetailBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Attaches to a view that is already inflated, which must be the root of this same layout.
        return (GoodsActivityHomeShopDetailBinding)bind(component, view, com.jalleto.dianbo.module.goods.R.layout.goods_activity_home_shop_detail);
    }
}
