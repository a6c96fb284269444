/*
 * Declares the binding for one Taobao order list item. It exposes the item's views as final fields
 * and holds the bindable OrderModel, which the implementation writes into those views. The static
 * inflate overloads create the binding from the order_item_taobao layout, either with a parent or
 * standalone. The bind overloads wrap a view already inflated from that layout. Overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.model.OrderModel;

public abstract class OrderItemTaobaoBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyTv;
    @NonNull
    public final RadiusImageView goodsImgIv;
    @NonNull
    public final TextView goodsNameTv;
    /**
     * Assigned through setModel. The implementation in OrderItemTaobaoBindingImpl also sets a
     * dirty bit and requests a rebind, so assigning this field directly would not refresh the row.
     */
    @Bindable
    protected OrderModel mModel;
    @NonNull
    public final TextView orderNumTv;
    @NonNull
    public final TextView orderStatueTv;
    @NonNull
    public final TextView payAmountTv;
    @NonNull
    public final ImageView tbIconIv;

    /**
     * _localFieldCount is how many observable fields the base class tracks; the implementation
     * passes 0. The view arguments are stored once and never reassigned.
     */
    protected OrderItemTaobaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     TextView copyTv, RadiusImageView goodsImgIv, TextView goodsNameTv, TextView orderNumTv, TextView orderStatueTv,
                                     TextView payAmountTv, ImageView tbIconIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyTv = copyTv;
        this.goodsImgIv = goodsImgIv;
        this.goodsNameTv = goodsNameTv;
        this.orderNumTv = orderNumTv;
        this.orderStatueTv = orderStatueTv;
        this.payAmountTv = payAmountTv;
        this.tbIconIv = tbIconIv;
    }

    @Nullable
    public OrderModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable OrderModel model);

    @NonNull
    public static OrderItemTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.order_item_taobao, root, attachToRoot, component);
    }

    @NonNull
    public static OrderItemTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderItemTaobaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the item's root view gets no layout params from a container
        // until it is added to one.
        return DataBindingUtil.inflate(inflater, R.layout.order_item_taobao, null, false, component);
    }

    public static OrderItemTaobaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderItemTaobaoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must have been inflated from order_item_taobao for the binding returned for
        // that layout id to be cast to this type.
        return (OrderItemTaobaoBinding)bind(component, view, R.layout.order_item_taobao);
    }
}
