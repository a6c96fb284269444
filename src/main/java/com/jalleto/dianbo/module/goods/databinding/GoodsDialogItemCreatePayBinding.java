/*
 * Typed handle for the goods_dialog_item_create_pay layout that exposes its payment RadioGroup
 * directly as a field. Callers get an instance in one of two ways: inflate builds the view tree
 * from the layout, and bind wraps a view already inflated from it. Each overload without a
 * DataBindingComponent argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 * Abstract: the instance handed back is the concrete subclass, which supplies payWayRg through the
 * protected constructor.
 */
public abstract class GoodsDialogItemCreatePayBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same RadioGroup for the whole life of
     * the binding.
     */
    @NonNull
    public final RadioGroup payWayRg;
    protected GoodsDialogItemCreatePayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioGroup payWayRg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payWayRg = payWayRg;
    }

    @NonNull
    public static GoodsDialogItemCreatePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemCreatePayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsDialogItemCreatePayBinding)DataBindingUtil.<GoodsDialogItemCreatePayBinding>inflate(inflater, R.layout.goods_dialog_item_create_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsDialogItemCreatePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemCreatePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the view comes back detached and the
        // caller must add getRoot() to a container itself.
        return (GoodsDialogItemCreatePayBinding)DataBindingUtil.<GoodsDialogItemCreatePayBinding>inflate(inflater, R.layout.goods_dialog_item_create_pay, null, false, bindingComponent);
    }
    public static GoodsDialogItemCreatePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDialogItemCreatePayBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds by this layout id, so the view must have been inflated from
        // goods_dialog_item_create_pay, and the cast relies on the binding returned for that id
        // being this type.
        return (GoodsDialogItemCreatePayBinding)bind(bindingComponent, view, R.layout.goods_dialog_item_create_pay);
    }
}
