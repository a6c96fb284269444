/*
 * Typed handle on the user_fragment_message layout. It exposes three views, an all-read text view,
 * a MagicIndicator tab strip and a ViewPager, plus two bindable variables: a click listener and a
 * MessageViewModel. The view fields are final and filled through the subclass constructor. The
 * variables are stored by abstract setters, and the getters return the last stored value or null.
 * The inflate overloads end in DataBindingUtil.inflate and the bind overloads in ViewDataBinding's
 * bind, each using this layout's id and the default DataBindingComponent when none is passed.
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
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.MessageViewModel;

public abstract class UserFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView allAlrReadTv;

  @NonNull
  public final MagicIndicator messageTabLayout;

  @NonNull
  public final ViewPager messageVp;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected MessageViewModel mViewModel;

  protected UserFragmentMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView allAlrReadTv, MagicIndicator messageTabLayout, ViewPager messageVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAlrReadTv = allAlrReadTv;
    this.messageTabLayout = messageTabLayout;
    this.messageVp = messageVp;
  }

  /**
   * Abstract; the concrete class marks the listener dirty, notifies observers and requests a
   * rebind when it is set.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UserFragmentMessageBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (UserFragmentMessageBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_message, null, false, component);
  }

  public static UserFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserFragmentMessageBinding) bind(component, view, R.layout.user_fragment_message);
  }
}
