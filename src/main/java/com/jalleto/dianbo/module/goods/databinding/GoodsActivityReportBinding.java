/*
 * Declares the binding for the goods_activity_report layout. It exposes public fields for a
 * rounded button, a title bar, an edit text, three text views, two recycler views and a relative
 * layout, plus the bindable click listener and report view model. A concrete subclass implements
 * the setters and the binding pass. The static inflate and bind methods create an instance through
 * DataBindingUtil and use the default binding component when none is given.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.ReportViewModel;

public abstract class GoodsActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView evidenceScreenshotTv;

  @NonNull
  public final RecyclerView imagesRecyclerview;

  @NonNull
  public final TextView reportReasonTitleTv;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView tvNumber;

  /**
   * Returned by getListener; the setter that assigns it is abstract here.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Returned by getViewModel; assigning it is left to the subclass.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  protected GoodsActivityReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnCancel, CommonTitleBar commonTitleBar, EditText etInputContent,
      TextView evidenceScreenshotTv, RecyclerView imagesRecyclerview, TextView reportReasonTitleTv,
      RelativeLayout rlOther, RecyclerView tagRecycler, TextView tvNumber) {
    // Passes the count of observable fields to the base class, which sizes its change tracking by
    // that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.commonTitleBar = commonTitleBar;
    this.etInputContent = etInputContent;
    this.evidenceScreenshotTv = evidenceScreenshotTv;
    this.imagesRecyclerview = imagesRecyclerview;
    this.reportReasonTitleTv = reportReasonTitleTv;
    this.rlOther = rlOther;
    this.tagRecycler = tagRecycler;
    this.tvNumber = tvNumber;
  }

  /**
   * Left to the concrete subclass, which decides how a new listener reaches the views.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view is
    // not added to it.
    return DataBindingUtil.<GoodsActivityReportBinding>inflate(inflater, R.layout.goods_activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return DataBindingUtil.<GoodsActivityReportBinding>inflate(inflater, R.layout.goods_activity_report, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static GoodsActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view coming from goods_activity_report.
    return (GoodsActivityReportBinding)bind(component, view, R.layout.goods_activity_report);
  }
}
