/*
 * Holds the typed views and bindable variables of the video report layout: a title bar, two
 * recycler views, an edit text inside a rounded layout, several text views and a rounded button. A
 * subclass implements setListener and setViewModel and passes the found views into the
 * constructor. The static inflate and bind methods route through DataBindingUtil or
 * ViewDataBinding with this layout resource and cast the result to this type.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsActivityReportVideoBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and keeps its reference for the life of the
     * binding.
     */
    @NonNull
    public final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView evidenceScreenshotRv;
    @NonNull
    public final android.widget.TextView evidenceScreenshotTv;
    @NonNull
    public final android.widget.TextView fontNumHintTv;
    @NonNull
    public final android.widget.EditText reportContentEt;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout reportContentRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reportReasonRv;
    @NonNull
    public final android.widget.TextView reportReasonTitleTv;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundButton submitBt;
    /**
     * Set by the subclass and returned unchanged by getListener; null until set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;
    /**
     * Set by the subclass and returned unchanged by getViewModel; null until set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.goods.viewmodel.ReportVideoViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this order, each one cast from its slot in the
     * bindings array.
     */
    protected GoodsActivityReportVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar
        , androidx.recyclerview.widget.RecyclerView evidenceScreenshotRv
        , android.widget.TextView evidenceScreenshotTv
        , android.widget.TextView fontNumHintTv
        , android.widget.EditText reportContentEt
        , com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout reportContentRl
        , androidx.recyclerview.widget.RecyclerView reportReasonRv
        , android.widget.TextView reportReasonTitleTv
        , com.jalleto.dianbo.module.common.views.drawable.RoundButton submitBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleBar = commonTitleBar;
        this.evidenceScreenshotRv = evidenceScreenshotRv;
        this.evidenceScreenshotTv = evidenceScreenshotTv;
        this.fontNumHintTv = fontNumHintTv;
        this.reportContentEt = reportContentEt;
        this.reportContentRl = reportContentRl;
        this.reportReasonRv = reportReasonRv;
        this.reportReasonTitleTv = reportReasonTitleTv;
        this.submitBt = submitBt;
    }
    /**
     * An implementation has to store the listener and request a rebind for the views to pick it
     * up.
     */
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ReportVideoViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.ReportVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; attachToRoot is passed through to the
        // inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast relies on this layout resource mapping to a binding of this type.
        return (GoodsActivityReportVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_report_video, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityReportVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the root's layout parameters are not
        // resolved against a container.
        return (GoodsActivityReportVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_report_video, null, false, component);
    }
    public static GoodsActivityReportVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivityReportVideoBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be this layout's root; bind finds the binding for the given layout id and
        // casts it to this type.
        return (GoodsActivityReportVideoBinding)bind(component, view, R.layout.goods_activity_report_video);
    }
}
