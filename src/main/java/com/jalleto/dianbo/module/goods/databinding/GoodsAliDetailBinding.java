/*
 * Declares the views and bindable variables of the goods_ali_detail layout and leaves every setter
 * to a concrete subclass, which decides how each value reaches the views. The static inflate and
 * bind factories obtain an instance through DataBindingUtil, which creates the implementation
 * matching the layout id. Getters return whatever is currently held in the protected fields. A
 * caller inflates or binds first and only then sets the detail info, coupon, goods model, listener
 * and view model.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.models.CouponModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.AliGoodsModel;
import com.jalleto.dianbo.module.goods.viewmodel.AliGoodsDetailViewModel;

public abstract class GoodsAliDetailBinding extends ViewDataBinding {

    @Bindable
    protected AliGoodsModel mGoodDetailInfo;
    @Bindable
    protected CouponModel mCouPonInfo;
    @Bindable
    protected GoodsModel mGoodsModel;
    @Bindable
    protected ViewOnClickListener mListener;
    @Bindable
    protected AliGoodsDetailViewModel mViewModel;
    /**
     * Each view reference is assigned once in the constructor and declared non-null, so code using
     * the binding can reach views without lookups or casts.
     */
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final RoundButton btnGetCoupon;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final ImageView imgLeftRight;
    @NonNull
    public final ImageView imgRightLeft;
    @NonNull
    public final LinearLayout llGoodsImgs;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlBanner;
    @NonNull
    public final RelativeLayout rlBuy;
    @NonNull
    public final RelativeLayout rlCoupon;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RecyclerView rvRecommond;
    @NonNull
    public final TextView tvBannerPos;
    @NonNull
    public final TextView tvBuyNow;
    @NonNull
    public final TextView tvCouponNum;
    @NonNull
    public final TextView tvCouponTime;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoodDetail;
    @NonNull
    public final TextView tvGoodDetailIntorduce;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSalesNum;
    @NonNull
    public final TextView tvSalesTag;
    @NonNull
    public final TextView tvSaveMoney;
    @NonNull
    public final TextView tvService;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWuliu;

    /**
     * Views arrive in the order the subclass casts them from its bindings array. _localFieldCount
     * is the number of observable fields that subclass tracks.
     */
    protected GoodsAliDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, RoundButton btnGetCoupon, ImageView imgBack, ImageView imgLeft
        , ImageView imgLeftRight, ImageView imgRightLeft, LinearLayout llGoodsImgs, RelativeLayout rlBack
        , RelativeLayout rlBanner, RelativeLayout rlBuy, RelativeLayout rlCoupon, RelativeLayout rlPrice
        , RecyclerView rvRecommond, TextView tvBannerPos, TextView tvBuyNow, TextView tvCouponNum
        , TextView tvCouponTime, TextView tvDesc, TextView tvGoodDetail, TextView tvGoodDetailIntorduce
        , TextView tvPrice, TextView tvSalesNum, TextView tvSalesTag, TextView tvSaveMoney
        , TextView tvService, TextView tvShopName, TextView tvTitle, TextView tvWuliu) {
            super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnGetCoupon = btnGetCoupon;
        this.imgBack = imgBack;
        this.imgLeft = imgLeft;
        this.imgLeftRight = imgLeftRight;
        this.imgRightLeft = imgRightLeft;
        this.llGoodsImgs = llGoodsImgs;
        this.rlBack = rlBack;
        this.rlBanner = rlBanner;
        this.rlBuy = rlBuy;
        this.rlCoupon = rlCoupon;
        this.rlPrice = rlPrice;
        this.rvRecommond = rvRecommond;
        this.tvBannerPos = tvBannerPos;
        this.tvBuyNow = tvBuyNow;
        this.tvCouponNum = tvCouponNum;
        this.tvCouponTime = tvCouponTime;
        this.tvDesc = tvDesc;
        this.tvGoodDetail = tvGoodDetail;
        this.tvGoodDetailIntorduce = tvGoodDetailIntorduce;
        this.tvPrice = tvPrice;
        this.tvSalesNum = tvSalesNum;
        this.tvSalesTag = tvSalesTag;
        this.tvSaveMoney = tvSaveMoney;
        this.tvService = tvService;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.tvWuliu = tvWuliu;
    }

    /**
     * Abstract: the subclass decides whether a new value marks views for rebinding. The advertise
     * binding's listener setter shows one such case, setting a dirty bit and requesting a rebind.
     */
    public abstract void setGoodDetailInfo(@Nullable AliGoodsModel GoodDetailInfo);

    @Nullable
    public AliGoodsModel getGoodDetailInfo() {
        return mGoodDetailInfo;
    }

    public abstract void setCouPonInfo(@Nullable CouponModel CouPonInfo);

    @Nullable
    public CouponModel getCouPonInfo() {
        return mCouPonInfo;
    }

    public abstract void setGoodsModel(@Nullable GoodsModel GoodsModel);

    @Nullable
    public GoodsModel getGoodsModel() {
        return mGoodsModel;
    }

    /**
     * The listener set here is the one the subclass passes to click handlers. Passing null leaves
     * mListener null.
     */
    public abstract void setListener(@Nullable ViewOnClickListener Listener);

    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * The view model may be stored without affecting any view, as the advertise binding's
     * setViewModel shows for its own model.
     */
    public abstract void setViewModel(@Nullable AliGoodsDetailViewModel ViewModel);

    @Nullable
    public AliGoodsDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsAliDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsAliDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (GoodsAliDetailBinding)DataBindingUtil.<GoodsAliDetailBinding>inflate(inflater, R.layout.goods_ali_detail, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsAliDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsAliDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent is given, so the root view takes no layout parameters from a container until
        // someone adds it to one.
        return (GoodsAliDetailBinding)DataBindingUtil.<GoodsAliDetailBinding>inflate(inflater, R.layout.goods_ali_detail, null, false, component);
    }
    public static GoodsAliDetailBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, again using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsAliDetailBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The layout id lets the library pick the matching implementation. The cast holds because
        // that implementation extends this class.
        return (GoodsAliDetailBinding)bind(component, view, R.layout.goods_ali_detail);
    }
}
