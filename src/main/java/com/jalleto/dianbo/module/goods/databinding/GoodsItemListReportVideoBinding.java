/*
 * Declares the typed handle for the goods_item_list_report_video layout, a single RoundButton plus
 * one @Bindable ReportVideoReasonModel. The model setter is abstract and left to a subclass, while
 * the getter returns the stored model, which may be null. All inflate and bind overloads route
 * through DataBindingUtil for this one layout, and the ones without a component argument fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class GoodsItemListReportVideoBinding extends ViewDataBinding {


    /**
     * Set once in the constructor from the mapped views. Callers read it to reach the button
     * directly.
     */
    public final RoundButton reasonTv;
    /**
     * Read by the subclass's bind pass. It stays null until setModel is called.
     */
    @Bindable
    protected com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected GoodsItemListReportVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RoundButton reasonTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonTv = reasonTv;
    }
    /**
     * The implementation must store the model, mark its dirty bit and request a rebind for the
     * change to reach the view.
     */
    public abstract void setModel(@Nullable com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel Model);
    @Nullable
    public com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel getModel() {
        return mModel;
    }

    @NonNull
    public static GoodsItemListReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemListReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout to this binding type.
        return (GoodsItemListReportVideoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_list_report_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsItemListReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemListReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the caller attaches the root view.
        return (GoodsItemListReportVideoBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_list_report_video, null, false, bindingComponent);
    }
    public static GoodsItemListReportVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemListReportVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout and casts the result.
        return (GoodsItemListReportVideoBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.goods.R.layout.goods_item_list_report_video);
    }
}
