/*
 * Declares the binding for the goods_dialog_item_live_impression layout. It exposes a single text
 * view and four bindable variables: a click listener, an isLast flag, a background drawable and
 * the impression text. The inflate and bind factories obtain an instance from DataBindingUtil for
 * that layout. Callers then set the variables through the abstract setters, which a concrete
 * subclass implements, and the getters return the last stored values.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.graphics.drawable.Drawable;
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;

/**
 * Only the view reference and variable storage live here; how each variable affects impressionTv
 * is left to the subclass.
 */
public abstract class GoodsDialogItemLiveImpressionBinding extends ViewDataBinding {
    @NonNull
    public final TextView impressionTv;

    /**
     * Unlike the goods item binding, these fields have no m prefix; each holds what its setter
     * stored and is null until set.
     */
    @Bindable
    protected ViewOnClickListener listener;

    /**
     * Boxed so it can stay null when no value is given.
     */
    @Bindable
    protected Boolean isLast;

    @Bindable
    protected Drawable backgroundDrawable;

    @Bindable
    protected String impression;

    protected GoodsDialogItemLiveImpressionBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, TextView impressionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.impressionTv = impressionTv;
    }

    public abstract void setListener(@Nullable ViewOnClickListener listener);

    @Nullable
    public ViewOnClickListener getListener() {
        return listener;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public Boolean getIsLast() {
        return isLast;
    }

    public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

    @Nullable
    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public abstract void setImpression(@Nullable String impression);

    @Nullable
    public String getImpression() {
        return impression;
    }

    @NonNull
    public static GoodsDialogItemLiveImpressionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsDialogItemLiveImpressionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (GoodsDialogItemLiveImpressionBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_item_live_impression, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsDialogItemLiveImpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsDialogItemLiveImpressionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable DataBindingComponent component) {
        // Passing no parent means the root view gets no layout parameters until it is added to a
        // container.
        return (GoodsDialogItemLiveImpressionBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_item_live_impression, null, false, component);
    }

    public static GoodsDialogItemLiveImpressionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated impression item view rather than inflating a new one.
     */
    public static GoodsDialogItemLiveImpressionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (GoodsDialogItemLiveImpressionBinding)bind(component, view, R.layout.goods_dialog_item_live_impression);
    }
}
