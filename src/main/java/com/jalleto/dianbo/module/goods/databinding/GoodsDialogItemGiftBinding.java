/*
 * Typed handle for the goods_dialog_item_gift layout, exposing a LinearLayout, two TextViews and a
 * GiftModel variable. The inflate overloads build the view tree from the layout, and the bind
 * overloads wrap a view already inflated from it. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setModel, and getModel returns the
 * last model they stored.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftModel;

public abstract class GoodsDialogItemGiftBinding extends ViewDataBinding {
    /**
     * The three view fields are final and assigned once in the constructor, in the order the
     * subclass passes them.
     */
    @NonNull
    public final LinearLayout gift1Layout;
    @NonNull
    public final TextView gift1Tv;
    @NonNull
    public final TextView money1Tv;
    /**
     * setModel implementations write it and getModel reads it. It is null until set.
     */
    @Bindable
    protected GiftModel mModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views are the ones the subclass
     * found for this layout.
     */
    protected GoodsDialogItemGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout gift1Layout
        , TextView gift1Tv
        , TextView money1Tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gift1Layout = gift1Layout;
        this.gift1Tv = gift1Tv;
        this.money1Tv = money1Tv;
    }
    /**
     * Subclasses must store the model in mModel, otherwise getModel keeps returning the old value.
     */
    public abstract void setModel(@Nullable GiftModel model);
    @Nullable
    public GiftModel getModel() {
        return mModel;
    }
    @NonNull
    public static GoodsDialogItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root, and with false root is used
        // only to build its layout params.
        return (GoodsDialogItemGiftBinding)DataBindingUtil.<GoodsDialogItemGiftBinding>inflate(inflater, R.layout.goods_dialog_item_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsDialogItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view gets no layout params from a container until the caller
        // adds it to one.
        return (GoodsDialogItemGiftBinding)DataBindingUtil.<GoodsDialogItemGiftBinding>inflate(inflater, R.layout.goods_dialog_item_gift, null, false, bindingComponent);
    }
    public static GoodsDialogItemGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDialogItemGiftBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The view must come from goods_dialog_item_gift, and the cast relies on the binding
        // returned for that id being this type.
        return (GoodsDialogItemGiftBinding)bind(bindingComponent, view, R.layout.goods_dialog_item_gift);
    }
}
