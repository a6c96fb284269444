/*
 * Abstract binding for a custom dialog layout. It exposes cancel and confirm RoundButtons, title
 * and content TextViews and a divider View as final fields, plus a bindable ViewOnClickListener.
 * The static inflate and bind overloads load or attach R.layout.dialog_custom through
 * DataBindingUtil and cast the result. Overloads without a component argument pass the default
 * component. Subclasses implement setListener to store the listener and schedule the buttons to be
 * rebound.
 */
package com.jalleto.dianbo.module.common.databinding;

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

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class DialogCustomBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton commonPopDialogCancelBtn;

  @NonNull
  public final TextView commonPopDialogContent;

  @NonNull
  public final RoundButton commonPopDialogSureBtn;

  @NonNull
  public final TextView commonPopDialogTitle;

  /**
   * Typed as a plain View because only the base type is needed for it.
   */
  @NonNull
  public final View dividerLine;

  @Bindable
  protected ViewOnClickListener mListener;

  protected DialogCustomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton commonPopDialogCancelBtn, TextView commonPopDialogContent, RoundButton commonPopDialogSureBtn, TextView commonPopDialogTitle, View dividerLine) {
    // Passes the local field count to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPopDialogCancelBtn = commonPopDialogCancelBtn;
    this.commonPopDialogContent = commonPopDialogContent;
    this.commonPopDialogSureBtn = commonPopDialogSureBtn;
    this.commonPopDialogTitle = commonPopDialogTitle;
    this.dividerLine = dividerLine;
  }

  /**
   * The implementing subclass puts this listener on both buttons.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return (DialogCustomBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the view comes back detached.
    return (DialogCustomBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_custom, null, false, component);
  }

  public static DialogCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCustomBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for a view already inflated from this layout.
    return (DialogCustomBinding) bind(component, view, R.layout.dialog_custom);
  }
}
