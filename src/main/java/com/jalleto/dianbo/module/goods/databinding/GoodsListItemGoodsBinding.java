/*
 * Declares the views of the goods_list_item_goods layout that other code reaches by name, plus the
 * bindable GoodsModel that a subclass binds to them. Each inflate or bind overload passes the
 * default binding component when none is given. It then falls through to DataBindingUtil, which
 * creates the matching binding for R.layout.goods_list_item_goods and returns it typed as this
 * class.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 *文件名: goods_list_item_goods
 * goods_list_item_goods.xml
 */
public abstract class GoodsListItemGoodsBinding extends ViewDataBinding {
    /**
     * Each view is assigned once by the constructor and is the same instance shown on screen.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView goodsImgIv;
    @androidx.annotation.NonNull
    public final android.widget.ImageView itemGoodsAddCard;
    @androidx.annotation.NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundTextView newUserPriceTagTv;
    @androidx.annotation.NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundTextView newUserTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Holds the model last passed to setModel; it is null until then and is read back through
     * getModel.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.models.GoodsModel mModel;

    /**
     * _localFieldCount is how many observable objects the subclass tracks; the view arguments are
     * stored as received, so callers must pass them in this exact order.
     */
    protected GoodsListItemGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView goodsImgIv
        , android.widget.ImageView itemGoodsAddCard
        , com.jalleto.dianbo.module.common.views.drawable.RoundTextView newUserPriceTagTv
        , com.jalleto.dianbo.module.common.views.drawable.RoundTextView newUserTv
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsImgIv = goodsImgIv;
        this.itemGoodsAddCard = itemGoodsAddCard;
        this.newUserPriceTagTv = newUserPriceTagTv;
        this.newUserTv = newUserTv;
        this.tvPrice = tvPrice;
    }
    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel Model);
    @Nullable
    public com.jalleto.dianbo.module.common.models.GoodsModel getModel() {
        return mModel;
    }
    @androidx.annotation.NonNull
    public static GoodsListItemGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoodsListItemGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GoodsListItemGoodsBinding>inflate(inflater, R.layout.goods_list_item_goods, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static GoodsListItemGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoodsListItemGoodsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GoodsListItemGoodsBinding>inflate(inflater, R.layout.goods_list_item_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must already be the root of an inflated goods_list_item_goods layout.
     */
    public static GoodsListItemGoodsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsListItemGoodsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (GoodsListItemGoodsBinding)bind(bindingComponent, view, R.layout.goods_list_item_goods);
    }
}
