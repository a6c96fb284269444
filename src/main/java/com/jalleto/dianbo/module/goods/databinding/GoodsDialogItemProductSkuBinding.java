/*
 * Declares the binding type for the product SKU dialog item layout: twelve non-null view
 * references and one bindable click listener. Every inflate and bind factory resolves to
 * DataBindingUtil with the goods_dialog_item_product_sku layout, so the returned object is
 * whatever implementation DataBindingUtil maps to that layout. Callers set the listener through
 * setListener, whose body is left to the subclass, and read it back with getListener.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.common.views.sku.view.SkuMaxHeightScrollView;
import com.jalleto.dianbo.module.common.views.sku.view.SkuSelectView;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsDialogItemProductSkuBinding extends ViewDataBinding {

    /**
     * Protected, so only the subclass's setter writes it. getListener returns the last value
     * stored here, which the views pick up only after the next binding pass.
     */
    @Bindable
    protected ViewOnClickListener listener;

    @NonNull
    public final RoundButton btnSubmit;
    @NonNull
    public final TextView chooseAttrTv;
    @NonNull
    public final TextView expirationDateTv;
    @NonNull
    public final TextView goodsNameTv;
    @NonNull
    public final SkuSelectView scrollSkuList;
    @NonNull
    public final ImageButton skuGoodsAdd;
    @NonNull
    public final TextView skuGoodsNumber;
    @NonNull
    public final TextView skuGoodsPrice;
    @NonNull
    public final RadiusImageView skuImageIv;
    @NonNull
    public final TextView skuNumber;
    @NonNull
    public final ImageButton skuReduceBtn;
    @NonNull
    public final SkuMaxHeightScrollView skuSizeView;

    /**
     * Receives the views already located by the subclass, in parameter order. localFieldCount goes
     * to ViewDataBinding for tracking observable fields.
     */
    protected GoodsDialogItemProductSkuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               RoundButton btnSubmit, TextView chooseAttrTv, TextView expirationDateTv,
                                               TextView goodsNameTv, SkuSelectView scrollSkuList, ImageButton skuGoodsAdd, TextView skuGoodsNumber,
                                               TextView skuGoodsPrice, RadiusImageView skuImageIv, TextView skuNumber, ImageButton skuReduceBtn,
                                               SkuMaxHeightScrollView skuSizeView) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.chooseAttrTv = chooseAttrTv;
        this.expirationDateTv = expirationDateTv;
        this.goodsNameTv = goodsNameTv;
        this.scrollSkuList = scrollSkuList;
        this.skuGoodsAdd = skuGoodsAdd;
        this.skuGoodsNumber = skuGoodsNumber;
        this.skuGoodsPrice = skuGoodsPrice;
        this.skuImageIv = skuImageIv;
        this.skuNumber = skuNumber;
        this.skuReduceBtn = skuReduceBtn;
        this.skuSizeView = skuSizeView;
    }
    public abstract void setListener(@Nullable ViewOnClickListener listener);

    @Nullable
    public ViewOnClickListener getListener() {
        return listener;
    }

    @NonNull
    public static GoodsDialogItemProductSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  GoodsDialogItemProductSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<GoodsDialogItemProductSkuBinding>inflate(inflater, R.layout.goods_dialog_item_product_sku, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsDialogItemProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemProductSkuBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is inflated detached and without parent-derived layout
        // parameters.
        return DataBindingUtil.<GoodsDialogItemProductSkuBinding>inflate(inflater, R.layout.goods_dialog_item_product_sku, null, false, bindingComponent);
    }
    public static GoodsDialogItemProductSkuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDialogItemProductSkuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from this layout; the layout id tells
        // DataBindingUtil which binding class to create.
        return (GoodsDialogItemProductSkuBinding)bind(bindingComponent, view, R.layout.goods_dialog_item_product_sku);
    }
}
