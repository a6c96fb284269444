/*
 * Declares the view handles and the bindable variables for the goods_fragment_live_goods layout,
 * along with the static inflate and bind entry points that produce a binding for it. Twelve views
 * arrive already located through the protected constructor, which a subclass calls, and stay in
 * final fields. The listener and view-model setters are abstract, so what a change triggers is
 * decided by that subclass; the getters just return mListener and mViewModel.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.LiveGoodsViewModel;

import per.wsj.library.AndRatingBar;

public abstract class GoodsFragmentLiveGoodsBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so it keeps referring to the same
     * view for as long as the binding lives.
     */
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final RecyclerView categoryRv;

    @NonNull
    public final ConstraintLayout clLevel;

    @NonNull
    public final BaseRefreshAutoLoadMoreRecyclerView goodsRefreshRv;

    @NonNull
    public final TextView goodsTvGoodsName;

    @NonNull
    public final RoundTextView guideShortVideoNumTv;

    @NonNull
    public final RadiusImageView ivHeadImage;

    @NonNull
    public final AndRatingBar levelRating;

    @NonNull
    public final LinearLayout llNotData;

    @NonNull
    public final RoundLinearLayout llSearch;

    @NonNull
    public final TextView tvFollowNumber;

    @NonNull
    public final TextView tvLevel;

    @Bindable
    protected ViewOnClickListener mListener;

    /**
     * Assigned by a subclass's setViewModel and returned as-is by getViewModel, possibly null.
     */
    @Bindable
    protected LiveGoodsViewModel mViewModel;

    protected GoodsFragmentLiveGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnFollow
        , RecyclerView categoryRv
        , ConstraintLayout clLevel
        , BaseRefreshAutoLoadMoreRecyclerView goodsRefreshRv
        , TextView goodsTvGoodsName
        , RoundTextView guideShortVideoNumTv
        , RadiusImageView ivHeadImage
        , AndRatingBar levelRating
        , LinearLayout llNotData
        , RoundLinearLayout llSearch
        , TextView tvFollowNumber
        , TextView tvLevel
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.categoryRv = categoryRv;
        this.clLevel = clLevel;
        this.goodsRefreshRv = goodsRefreshRv;
        this.goodsTvGoodsName = goodsTvGoodsName;
        this.guideShortVideoNumTv = guideShortVideoNumTv;
        this.ivHeadImage = ivHeadImage;
        this.levelRating = levelRating;
        this.llNotData = llNotData;
        this.llSearch = llSearch;
        this.tvFollowNumber = tvFollowNumber;
        this.tvLevel = tvLevel;
    }

    /**
     * The abstract setter leaves dirty marking and rebinding to the subclass; getListener reports
     * only the last stored value.
     */
    public abstract void setListener(@Nullable ViewOnClickListener Listener);
    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * Same pattern for the view model: the subclass stores it and this class only reads it back.
     */
    public abstract void setViewModel(@Nullable LiveGoodsViewModel ViewModel);
    @Nullable
    public LiveGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsFragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent; with attachToRoot true the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil looks up the binding class registered for goods_fragment_live_goods and
        // returns it typed as this class.
        return androidx.databinding.DataBindingUtil.<GoodsFragmentLiveGoodsBinding>inflate(inflater, R.layout.goods_fragment_live_goods, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsFragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes a null parent and attachToRoot false, so the view
        // is created detached and its layout params are not resolved against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentLiveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<GoodsFragmentLiveGoodsBinding>inflate(inflater, R.layout.goods_fragment_live_goods, null, false, component);
    }
    /**
     * Wraps a tree that already exists; the view passed in has to be the root of a
     * goods_fragment_live_goods inflation.
     */
    public static GoodsFragmentLiveGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsFragmentLiveGoodsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (GoodsFragmentLiveGoodsBinding)bind(component, view, R.layout.goods_fragment_live_goods);
    }
}
