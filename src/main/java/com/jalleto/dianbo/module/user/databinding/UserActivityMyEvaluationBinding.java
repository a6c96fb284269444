/*
 * Provides the typed handle for the user_activity_my_evaluation layout. It holds a tab indicator,
 * a ViewPager and a back image as final references, plus two bindable variables, and its static
 * factories inflate or bind the layout through DataBindingUtil. The setters are abstract, so the
 * concrete subclass controls how a new listener reaches the back button; the getters just return
 * the stored fields.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.jalleto.dianbo.module.user.viewmodel.MyEvaluationViewModel;

public abstract class UserActivityMyEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator messageTabLayout;

  @NonNull
  public final ViewPager messageVp;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Written only through the subclass setters; protected so that subclass can read them during a
   * rebind pass.
   */
  @Bindable
  protected MyEvaluationViewModel viewModel;

  @Bindable
  protected ViewOnClickListener listener;

  /**
   * The three views are fixed here and never reassigned, so references taken from this binding
   * stay valid as long as it does.
   */
  protected UserActivityMyEvaluationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator messageTabLayout, ViewPager messageVp,
      ImageView tvTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTabLayout = messageTabLayout;
    this.messageVp = messageVp;
    this.tvTitleBack = tvTitleBack;
  }

  public abstract void setViewModel(@Nullable MyEvaluationViewModel viewModel);

  @Nullable
  public MyEvaluationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static UserActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, matching the four-argument form when no
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (UserActivityMyEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_my_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with no attach returns a detached root with no parent layout params; the
    // caller adds it to its own container.
    return (UserActivityMyEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_my_evaluation, null, false, component);
  }

  public static UserActivityMyEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserActivityMyEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent component
      ) {
    // Wraps an existing view instead of inflating; the view must be the root of a
    // user_activity_my_evaluation inflation.
    return (UserActivityMyEvaluationBinding)bind(component, view, R.layout.user_activity_my_evaluation);
  }
}
