/*
 * Typed handle for the goods_dialog_item_createorder_discount layout, exposing its two TextViews
 * and a CostArrModel variable. The inflate overloads build the layout, and bind wraps an existing
 * view from it. Each overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent(). The subclass decides how setModel turns the model into
 * text and colour in those views, and getModel only returns what was last stored.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.CostArrModel;

public abstract class GoodsDialogItemCreateorderDiscountBinding extends ViewDataBinding {
    /**
     * The concrete binding writes the model title here.
     */
    @NonNull
    public final TextView discountTextTv;
    /**
     * The concrete binding writes the price text here and also sets its text colour.
     */
    @NonNull
    public final TextView discountTv;
    @Bindable
    protected CostArrModel mModel;
    protected GoodsDialogItemCreateorderDiscountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView discountTextTv
        , TextView discountTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountTextTv = discountTextTv;
        this.discountTv = discountTv;
    }
    /**
     * Implementations must store the model in mModel and request a rebind, so the views change on
     * the next binding pass, not during this call.
     */
    public abstract void setModel(@Nullable CostArrModel model);
    @Nullable
    public CostArrModel getModel() {
        return mModel;
    }
    @NonNull
    public static GoodsDialogItemCreateorderDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemCreateorderDiscountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsDialogItemCreateorderDiscountBinding)DataBindingUtil.<GoodsDialogItemCreateorderDiscountBinding>inflate(inflater, R.layout.goods_dialog_item_createorder_discount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsDialogItemCreateorderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemCreateorderDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller must add getRoot() to a
        // container itself.
        return (GoodsDialogItemCreateorderDiscountBinding)DataBindingUtil.<GoodsDialogItemCreateorderDiscountBinding>inflate(inflater, R.layout.goods_dialog_item_createorder_discount, null, false, bindingComponent);
    }
    public static GoodsDialogItemCreateorderDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDialogItemCreateorderDiscountBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Only valid for a view inflated from this layout, and the cast relies on that.
        return (GoodsDialogItemCreateorderDiscountBinding)bind(bindingComponent, view, R.layout.goods_dialog_item_createorder_discount);
    }
}
