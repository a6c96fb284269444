/*
 * Declares the view handles and the bindable variables for the goods_fragment_live_classify
 * layout, plus the static ways to obtain a binding for it. A subclass passes twelve
 * already-located views to the protected constructor, which keeps each one in a final field.
 * setListener and setViewModel are abstract, so a subclass writes mListener and mViewModel and
 * decides what rebinding follows, while the getters just return the stored values. The inflate
 * overloads create the layout and its binding together, and bind wraps a view tree that has
 * already been inflated.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.LiveClassifyViewModel;

import per.wsj.library.AndRatingBar;

public abstract class GoodsFragmentLiveClassifyBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final ConstraintLayout clLevel;

    @NonNull
    public final RecyclerView classifyRecylerview;

    @NonNull
    public final TextView goodsTvGoodsName;

    @NonNull
    public final RoundTextView guideShortVideoNumTv;

    @NonNull
    public final RadiusImageView ivHeadImage;

    @NonNull
    public final AndRatingBar levelRating;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final ImageView searchClear;

    @NonNull
    public final RoundTextView searchEt;

    @NonNull
    public final TextView tvFollowNumber;

    @NonNull
    public final TextView tvLevel;

    @Bindable
    protected ViewOnClickListener mListener;

    /**
     * Written by a subclass's setViewModel and returned unchanged by getViewModel, possibly null.
     */
    @Bindable
    protected LiveClassifyViewModel mViewModel;

    protected GoodsFragmentLiveClassifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnFollow
        , ConstraintLayout clLevel
        , RecyclerView classifyRecylerview
        , TextView goodsTvGoodsName
        , RoundTextView guideShortVideoNumTv
        , RadiusImageView ivHeadImage
        , AndRatingBar levelRating
        , RelativeLayout rlSearch
        , ImageView searchClear
        , RoundTextView searchEt
        , TextView tvFollowNumber
        , TextView tvLevel
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.clLevel = clLevel;
        this.classifyRecylerview = classifyRecylerview;
        this.goodsTvGoodsName = goodsTvGoodsName;
        this.guideShortVideoNumTv = guideShortVideoNumTv;
        this.ivHeadImage = ivHeadImage;
        this.levelRating = levelRating;
        this.rlSearch = rlSearch;
        this.searchClear = searchClear;
        this.searchEt = searchEt;
        this.tvFollowNumber = tvFollowNumber;
        this.tvLevel = tvLevel;
    }

    /**
     * Whether a new listener marks the binding dirty and schedules a rebind depends on the
     * subclass.
     */
    public abstract void setListener(@Nullable ViewOnClickListener Listener);
    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * Same split as the listener: a subclass stores the value, and here it is only read back.
     */
    public abstract void setViewModel(@Nullable LiveClassifyViewModel ViewModel);
    @Nullable
    public LiveClassifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsFragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // DataBindingUtil picks the concrete binding class registered for this layout id and casts
        // the result to this type.
        return androidx.databinding.DataBindingUtil.<GoodsFragmentLiveClassifyBinding>inflate(inflater, R.layout.goods_fragment_live_classify, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsFragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload below, which passes a null parent and attachToRoot false, so
        // no parent takes the view and its layout params are not resolved against one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsFragmentLiveClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<GoodsFragmentLiveClassifyBinding>inflate(inflater, R.layout.goods_fragment_live_classify, null, false, component);
    }
    /**
     * For a view tree already inflated from this layout; the view passed in has to be that
     * layout's root.
     */
    public static GoodsFragmentLiveClassifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsFragmentLiveClassifyBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (GoodsFragmentLiveClassifyBinding)bind(component, view, R.layout.goods_fragment_live_classify);
    }
}
