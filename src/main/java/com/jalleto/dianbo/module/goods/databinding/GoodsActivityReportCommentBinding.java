/*
 * Holds the typed views and bindable variables of the comment report layout, leaving setListener
 * and setViewModel to a subclass that keeps the dirty-flag logic. The static inflate and bind
 * methods hand the layout resource to DataBindingUtil or ViewDataBinding, which produce the
 * concrete binding. Its constructor passes in views already found in the layout, and this class
 * stores them in public final fields for callers to use directly. The views include two radio
 * groups with their radio buttons, a title bar and several text views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsActivityReportCommentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the subclass's bindings array and
     * keeps that reference for the life of the binding.
     */
    @NonNull
    public final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar;
    @NonNull
    public final View deviceLine;
    @NonNull
    public final android.widget.TextView infringementRightsTitleTv;
    @NonNull
    public final RadioButton reportAbuseTv;
    @NonNull
    public final RadioButton reportCrimeTv;
    @NonNull
    public final RadioButton reportHarassTv;
    @NonNull
    public final android.widget.RadioGroup reportInfringementRightsRg;
    @NonNull
    public final RadioButton reportPoliticallySensitiveTv;
    @NonNull
    public final RadioButton reportPornTv;
    @NonNull
    public final android.widget.RadioGroup reportReasonRg;
    @NonNull
    public final android.widget.TextView reportReasonTitleTv;
    @NonNull
    public final RadioButton reportSpamTv;
    @NonNull
    public final RadioButton reportSpreadRumorsTv;
    @NonNull
    public final RadioButton reportSuspectedFraudTv;
    /**
     * Written by the subclass setter and returned as is by getListener, so it is null until a
     * listener has been set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;
    /**
     * Written by the subclass setter and returned as is by getViewModel, null until one has been
     * set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.goods.viewmodel.ReportCommentViewModel mViewModel;

    /**
     * The argument order must match the casts in the subclass constructor; _localFieldCount is the
     * number of observed fields, and the subclass shown passes 0.
     */
    protected GoodsActivityReportCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar
        , View deviceLine
        , android.widget.TextView infringementRightsTitleTv
        , RadioButton reportAbuseTv
        , RadioButton reportCrimeTv
        , RadioButton reportHarassTv
        , android.widget.RadioGroup reportInfringementRightsRg
        , RadioButton reportPoliticallySensitiveTv
        , RadioButton reportPornTv
        , android.widget.RadioGroup reportReasonRg
        , android.widget.TextView reportReasonTitleTv
        , RadioButton reportSpamTv
        , RadioButton reportSpreadRumorsTv
        , RadioButton reportSuspectedFraudTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitleBar = commonTitleBar;
        this.deviceLine = deviceLine;
        this.infringementRightsTitleTv = infringementRightsTitleTv;
        this.reportAbuseTv = reportAbuseTv;
        this.reportCrimeTv = reportCrimeTv;
        this.reportHarassTv = reportHarassTv;
        this.reportInfringementRightsRg = reportInfringementRightsRg;
        this.reportPoliticallySensitiveTv = reportPoliticallySensitiveTv;
        this.reportPornTv = reportPornTv;
        this.reportReasonRg = reportReasonRg;
        this.reportReasonTitleTv = reportReasonTitleTv;
        this.reportSpamTv = reportSpamTv;
        this.reportSpreadRumorsTv = reportSpreadRumorsTv;
        this.reportSuspectedFraudTv = reportSuspectedFraudTv;
    }
    /**
     * An implementation must both store the value and request a rebind for the change to reach the
     * views.
     */
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ReportCommentViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.goods.viewmodel.ReportCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GoodsActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot is passed through unchanged to the
        // inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds only because this layout resource maps to a binding of this type.
        return (GoodsActivityReportCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_report_comment, root, attachToRoot, component);
    }
    @NonNull
    public static GoodsActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsActivityReportCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any container.
        return (GoodsActivityReportCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_activity_report_comment, null, false, component);
    }
    public static GoodsActivityReportCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsActivityReportCommentBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // The view must be the root of this layout; bind looks up the binding for the given layout
        // id and returns it cast to this type.
        return (GoodsActivityReportCommentBinding)bind(component, view, R.layout.goods_activity_report_comment);
    }
}
