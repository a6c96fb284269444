/*
 * Gives typed access to the appeal screen layout. It holds the submit button, title bar, two text
 * inputs, the tag flow layout and a counter text view as final fields, plus two bindable
 * variables: a click listener and an AppealViewModel. Every static inflate and bind variant
 * resolves to order_activity_appeal, and each uses DataBindingUtil's default component unless the
 * caller passes one. The setters are abstract; OrderActivityAppealBindingImpl records the values
 * and decides which ones trigger view updates.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.viewmodel.AppealViewModel;

public abstract class OrderActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final EditText etInputMobile;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvNumber;

  /**
   * The concrete binding reads this when it rebinds, to wire the submit button and the title bar.
   * getListener returns the last value set, which may be null.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Stored only for getViewModel; the concrete binding's rebind step does not read it for any
   * view.
   */
  @Bindable
  protected AppealViewModel mViewModel;

  /**
   * The view references are fixed once the layout is mapped and never change afterwards.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected OrderActivityAppealBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSubmit, CommonTitleBar commonTitleBar,
      EditText etInputContent, EditText etInputMobile, TagFlowLayout tagFlowLayout,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.commonTitleBar = commonTitleBar;
    this.etInputContent = etInputContent;
    this.etInputMobile = etInputMobile;
    this.tagFlowLayout = tagFlowLayout;
    this.tvNumber = tvNumber;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AppealViewModel viewModel);

  @Nullable
  public AppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form adds the default component. root and attachToRoot behave as they do
    // in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (OrderActivityAppealBinding)DataBindingUtil.<OrderActivityAppealBinding>inflate(inflater, R.layout.order_activity_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view itself.
    return (OrderActivityAppealBinding)DataBindingUtil.<OrderActivityAppealBinding>inflate(inflater, R.layout.order_activity_appeal, null, false, component);
  }

  public static OrderActivityAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderActivityAppealBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated from order_activity_appeal and casts the result to
    // this type.
    return (OrderActivityAppealBinding)bind(component, view, R.layout.order_activity_appeal);
  }
}
