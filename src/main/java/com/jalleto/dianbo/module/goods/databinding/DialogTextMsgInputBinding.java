/*
 * Typed binding for the dialog_text_msg_input layout. It exposes the message EditText and the
 * outer RelativeLayout as final fields and holds a bindable click-listener variable. The concrete
 * subclass supplies setListener. Every static inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with this layout id, uses the default DataBindingComponent when none is
 * given, and casts the result to this type.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.R;

public abstract class DialogTextMsgInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The two views arrive already resolved from the inflated hierarchy. The local field count tells
   * the base class how many observables to track.
   */
  protected DialogTextMsgInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInputMessage, RelativeLayout rlOutsideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMessage = etInputMessage;
    this.rlOutsideView = rlOutsideView;
  }

  /**
   * DialogTextMsgInputBindingImpl implements this by storing the value in mListener.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * As with LayoutInflater, root only supplies layout params when attachToRoot is false, and
   * receives the new view when it is true.
   */
  @NonNull
  public static DialogTextMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (DialogTextMsgInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_text_msg_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogTextMsgInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTextMsgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (DialogTextMsgInputBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_text_msg_input, null, false, component);
  }

  /**
   * For a view already inflated from dialog_text_msg_input. The result is cast to this type.
   */
  public static DialogTextMsgInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTextMsgInputBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DialogTextMsgInputBinding)bind(component, view, R.layout.dialog_text_msg_input);
  }
}
