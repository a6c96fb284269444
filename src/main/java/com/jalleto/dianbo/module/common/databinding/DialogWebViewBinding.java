/*
 * Typed binding for the web-view dialog layout, exposing its single HtmlWebView. Every static
 * inflate and bind overload funnels into DataBindingUtil or ViewDataBinding.bind with
 * R.layout.dialog_web_view, and fills in the default binding component when none is given. The
 * concrete instance returned is whatever binding DataBindingUtil maps to that layout.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.views.HtmlWebView;

public abstract class DialogWebViewBinding extends ViewDataBinding {
  @NonNull
  public final HtmlWebView htmlDialog;

  protected DialogWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HtmlWebView htmlDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fixed at construction; the field is final, so it always points at the view mapped for this
    // layout.
    this.htmlDialog = htmlDialog;
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which DataBindingUtil keeps as a process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. Otherwise root
    // only supplies layout parameters.
    return (DialogWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment. The caller must add the root view to a container.
    return (DialogWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_web_view, null, false, component);
  }

  public static DialogWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a hierarchy that already exists and was inflated from dialog_web_view, instead of
    // inflating a new one.
    return (DialogWebViewBinding)bind(component, view, R.layout.dialog_web_view);
  }
}
