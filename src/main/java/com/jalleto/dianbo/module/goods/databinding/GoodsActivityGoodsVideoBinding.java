/*
 * Declares the view fields and five bindable variables for the goods video layout, along with
 * static factories that inflate or bind it. The views include a vertical pager, a guide layout
 * with an arrow image and hint text, and the binding of an included recommended-goods layout. Each
 * variable has an abstract setter left to the concrete subclass and a getter that returns the
 * stored field, which may be null. The factories that take no DataBindingComponent use
 * DataBindingUtil's default component.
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

public abstract class GoodsActivityGoodsVideoBinding extends ViewDataBinding {
  // views
        @NonNull
            public final android.widget.ImageView allGoodsIv;
            @NonNull
            public final com.jalleto.dianbo.module.common.views.drawable.RoundButton carNumTv;
            @NonNull
            public final android.widget.ImageView closeIv;
            @NonNull
            public final com.jalleto.dianbo.module.goods.views.verticalviewpager.VerticalViewPager goodsVideoVp;
            @NonNull
            public final android.widget.ImageView guideArrowIv;
            @NonNull
            public final android.widget.TextView guideHintTv;
            @NonNull
            public final androidx.constraintlayout.widget.ConstraintLayout guideLayout;
            /**
             * This is the binding of an included layout, not a view, and the constructor registers
             * it as contained by this binding.
             */
            @NonNull
            public final com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding recommendGoodsVs;
  // variables
        @Bindable
            protected com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel mViewModel;
            @Bindable
            protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;
            @Bindable
            protected com.jalleto.dianbo.module.common.models.GoodsModel mGoodsModel;
            @Bindable
            protected com.jalleto.dianbo.module.goods.model.SalesmanInfoModel mSalesmanInfo;
            /**
             * A boxed Boolean, so it is null before any set as well as true or false. Code must
             * check for null before unboxing it.
             */
            @Bindable
            protected java.lang.Boolean mShowGuideLayout;
    /**
     * All view references come from the subclass after mapBindings, and none is checked for null.
     */
    protected GoodsActivityGoodsVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView allGoodsIv
        , com.jalleto.dianbo.module.common.views.drawable.RoundButton carNumTv
        , android.widget.ImageView closeIv
        , com.jalleto.dianbo.module.goods.views.verticalviewpager.VerticalViewPager goodsVideoVp
        , android.widget.ImageView guideArrowIv
        , android.widget.TextView guideHintTv
        , androidx.constraintlayout.widget.ConstraintLayout guideLayout
        , com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding recommendGoodsVs
    ) {
        super(bindingComponent, root, localFieldCount);
            this.allGoodsIv = allGoodsIv;
            this.carNumTv = carNumTv;
            this.closeIv = closeIv;
            this.goodsVideoVp = goodsVideoVp;
            this.guideArrowIv = guideArrowIv;
            this.guideHintTv = guideHintTv;
            this.guideLayout = guideLayout;
            this.recommendGoodsVs = recommendGoodsVs;
        // Links the included layout's binding to this one as its container, so the two bindings
        // are tied together for rebinding.
        setContainedBinding(this.recommendGoodsVs);
    }


    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public abstract void setGoodsModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel);
    @Nullable
    public com.jalleto.dianbo.module.common.models.GoodsModel getGoodsModel() {
        return mGoodsModel;
    }
    public abstract void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo);
    @Nullable
    public com.jalleto.dianbo.module.goods.model.SalesmanInfoModel getSalesmanInfo() {
        return mSalesmanInfo;
    }
    /**
     * Accepts null, and getShowGuideLayout then returns null rather than false.
     */
    public abstract void setShowGuideLayout(@Nullable java.lang.Boolean ShowGuideLayout);
    @Nullable
    public java.lang.Boolean getShowGuideLayout() {
        return mShowGuideLayout;
    }
    @NonNull
    public static GoodsActivityGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates goods_activity_goods_video, and attachToRoot decides whether the result is
        // added to root.
        return (GoodsActivityGoodsVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_goods_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsActivityGoodsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityGoodsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Has no parent and is not attached, so the caller places the returned root view itself.
        return (GoodsActivityGoodsVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_goods_video, null, false, bindingComponent);
    }
    public static GoodsActivityGoodsVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivityGoodsVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds views already inflated from goods_activity_goods_video and casts the result to
        // this type.
        return (GoodsActivityGoodsVideoBinding)bind(bindingComponent, view, R.layout.goods_activity_goods_video);
    }
}
