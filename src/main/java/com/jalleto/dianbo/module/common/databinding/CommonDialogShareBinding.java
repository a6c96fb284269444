/*
 * Abstract binding for the share dialog layout. It exposes the cancel button, the title and
 * content text views and two LinearLayout share entries as final fields, along with a bindable
 * ViewOnClickListener. The static inflate and bind overloads load or attach
 * R.layout.common_dialog_share through DataBindingUtil and cast the result. Overloads without a
 * component argument pass the default component. Subclasses supply setListener, which is expected
 * to store the listener and schedule the views to be rebound.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;

public abstract class CommonDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView dialogShareContent;

  @NonNull
  public final TextView dialogShareTitle;

  @NonNull
  public final LinearLayout llWebchat;

  @NonNull
  public final LinearLayout llWebchatFriend;

  @Bindable
  protected ViewOnClickListener mListener;

  protected CommonDialogShareBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView dialogShareContent, TextView dialogShareTitle, LinearLayout llWebchat, LinearLayout llWebchatFriend) {
    // The local field count sizes the base class's tracking of observable fields; subclasses pass
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.dialogShareContent = dialogShareContent;
    this.dialogShareTitle = dialogShareTitle;
    this.llWebchat = llWebchat;
    this.llWebchatFriend = llWebchatFriend;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params; the cast
    // holds because the layout id maps to this binding type.
    return (CommonDialogShareBinding) DataBindingUtil.inflate(inflater, R.layout.common_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view comes back detached and without parent layout params.
    return (CommonDialogShareBinding) DataBindingUtil.inflate(inflater, R.layout.common_dialog_share, null, false, component);
  }

  public static CommonDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Resolves the binding for a view that was already inflated from this layout.
    return (CommonDialogShareBinding) bind(component, view, R.layout.common_dialog_share);
  }
}
