/*
 * Holds typed references to five views of the goods_dialog_text_msg_input1 layout, plus a click
 * listener variable. The views are an EditText, a send TextView, two containers and a plain View.
 * The inflate and bind overloads all pass this layout's id to DataBindingUtil or ViewDataBinding,
 * fill in the default component when none is given, and cast the result. The concrete subclass
 * provides setListener and fills the fields through the constructor.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binding for goods_dialog_text_msg_input1.
 */
public abstract class GoodsDialogTextMsgInput1Binding extends ViewDataBinding {
  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Typed as a LinearLayout, unlike rlComment, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlOutsideView;

  @NonNull
  public final TextView tvSend;

  /**
   * A bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @Bindable
  protected ViewOnClickListener mListener;

  protected GoodsDialogTextMsgInput1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etInputMessage, RelativeLayout rlComment, LinearLayout rlOutsideView, TextView tvSend, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMessage = etInputMessage;
    this.rlComment = rlComment;
    this.rlOutsideView = rlOutsideView;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: the concrete subclass decides how the listener reaches the views, while getListener
   * returns mListener.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsDialogTextMsgInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogTextMsgInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id producing this binding type.
    return (GoodsDialogTextMsgInput1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_text_msg_input1, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogTextMsgInput1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogTextMsgInput1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent and no layout params from one.
    return (GoodsDialogTextMsgInput1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_dialog_text_msg_input1, null, false, component);
  }

  public static GoodsDialogTextMsgInput1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogTextMsgInput1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GoodsDialogTextMsgInput1Binding)bind(component, view, R.layout.goods_dialog_text_msg_input1);
  }
}
