/*
 * Binds the user_activity_chat layout to a ChatViewModel and a click listener, and exposes the
 * layout's chat view and text view as non-null fields. Callers get an instance from the static
 * inflate overloads, which inflate R.layout.user_activity_chat, or from bind, which wraps a view
 * that is already inflated. Each overload without a component argument uses DataBindingUtil's
 * default component. A subclass resolves the views and passes them to the constructor, and it
 * implements the two setters that store the bindable variables read by the getters.
 */
package com.jalleto.dianbo.module.user.databinding;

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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.ChatViewModel;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public abstract class UserActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final TextView tvCanChat;

  @Bindable
  protected ChatViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected UserActivityChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ChatLayout chatLayout, TextView tvCanChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.tvCanChat = tvCanChat;
  }

  /**
   * The implementation decides whether storing the model also schedules a rebind; the getter only
   * returns what was last stored.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UserActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated hierarchy is added to root; the cast assumes
    // DataBindingUtil returns the binding type registered for this layout.
    return (UserActivityChatBinding)DataBindingUtil.inflate(inflater, R.layout.user_activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false returns a detached root that receives no layout params
    // from any parent.
    return (UserActivityChatBinding)DataBindingUtil.inflate(inflater, R.layout.user_activity_chat, null, false, component);
  }

  public static UserActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view instead of inflating a new one, so the view must come from
    // user_activity_chat for the cast to hold.
    return (UserActivityChatBinding)bind(component, view, R.layout.user_activity_chat);
  }
}
