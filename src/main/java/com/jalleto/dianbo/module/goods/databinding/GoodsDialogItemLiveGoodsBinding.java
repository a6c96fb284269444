/*
 * Declares the binding surface for the goods_dialog_item_live_goods layout. It holds one final
 * field per view that code works with, two bindable variables (a GoodsModel and a guide-list flag)
 * and static factories. The inflate overloads hand the layout id to DataBindingUtil, which builds
 * the concrete subclass, while bind wraps a view that is already inflated. Callers then push data
 * through setModel and setIsGuideGoodsList, whose subclass implementations schedule a rebind. The
 * getters only return the last value stored.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;

/**
 * Abstract so the view references and getters stay fixed here, while the subclass owns the
 * dirty-flag tracking and the actual view updates.
 */
public abstract class GoodsDialogItemLiveGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton addCartBt;

    @NonNull
    public final ImageView addNumIv;

    @NonNull
    public final RadiusImageView goodsImageIv;

    @NonNull
    public final TextView goodsNameTv;

    @NonNull
    public final RoundTextView goodsNewUserTagTv;

    @NonNull
    public final Group goodsNumGroup;

    @NonNull
    public final TextView goodsNumTv;

    @NonNull
    public final TextView goodsPriceTv;

    @NonNull
    public final RoundTextView newUserTagTv;

    @NonNull
    public final RoundButton recommendStatusBt;

    @NonNull
    public final TextView selectSkuTv;

    @NonNull
    public final Space space;

    @NonNull
    public final ImageView subNumIv;

    /**
     * Last model passed to setModel; the getter returns it unchanged, and it is null until one is
     * set.
     */
    @Bindable
    protected GoodsModel mModel;

    /**
     * Boxed so it can stay null; the binding pass reads null the same as false.
     */
    @Bindable
    protected Boolean mIsGuideGoodsList;

    /**
     * Called by the data-binding machinery with the views it located in the inflated hierarchy;
     * the argument order must match the subclass that builds them, or fields would point at the
     * wrong views.
     */
    protected GoodsDialogItemLiveGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
          RoundButton addCartBt, ImageView addNumIv, RadiusImageView goodsImageIv,
          TextView goodsNameTv, RoundTextView goodsNewUserTagTv, Group goodsNumGroup,
          TextView goodsNumTv, TextView goodsPriceTv, RoundTextView newUserTagTv,
          RoundButton recommendStatusBt, TextView selectSkuTv, Space space, ImageView subNumIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartBt = addCartBt;
        this.addNumIv = addNumIv;
        this.goodsImageIv = goodsImageIv;
        this.goodsNameTv = goodsNameTv;
        this.goodsNewUserTagTv = goodsNewUserTagTv;
        this.goodsNumGroup = goodsNumGroup;
        this.goodsNumTv = goodsNumTv;
        this.goodsPriceTv = goodsPriceTv;
        this.newUserTagTv = newUserTagTv;
        this.recommendStatusBt = recommendStatusBt;
        this.selectSkuTv = selectSkuTv;
        this.space = space;
        this.subNumIv = subNumIv;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than inside this call.
     */
    public abstract void setModel(@Nullable GoodsModel model);

    @Nullable
    public GoodsModel getModel() {
        return mModel;
    }

    public abstract void setIsGuideGoodsList(@Nullable Boolean isGuideGoodsList);

    @Nullable
    public Boolean getIsGuideGoodsList() {
        return mIsGuideGoodsList;
    }

    @NonNull
    public static GoodsDialogItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static GoodsDialogItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (GoodsDialogItemLiveGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_item_live_goods, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsDialogItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view carries no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static GoodsDialogItemLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent component) {
        return (GoodsDialogItemLiveGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_item_live_goods, null, false, component);
    }

    public static GoodsDialogItemLiveGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from goods_dialog_item_live_goods instead of inflating a new
     * one.
     */
    public static GoodsDialogItemLiveGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (GoodsDialogItemLiveGoodsBinding)bind(component, view, R.layout.goods_dialog_item_live_goods);
    }
}
