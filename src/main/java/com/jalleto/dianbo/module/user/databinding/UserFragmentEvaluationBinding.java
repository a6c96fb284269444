/*
 * Gives typed access to the waiting-evaluation fragment layout: a recycler view field, plus
 * bindable view model and listener slots left for a subclass to set. Every static inflate and bind
 * overload goes through DataBindingUtil using R.layout.user_fragment_evaluation and casts the
 * returned binding to this type. Overloads that omit the component fall back to DataBindingUtil's
 * default component.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.WaitEvaluationViewModel;

public abstract class UserFragmentEvaluationBinding extends ViewDataBinding {
  /**
   * Protected, so the subclass setter writes it directly. getViewModel returns null until
   * something is set.
   */
  @Bindable
  protected WaitEvaluationViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  @NonNull
  public final RecyclerView recyclerview;

  protected UserFragmentEvaluationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds the recycler view the subclass found in the inflated tree, fixed for the binding's
    // lifetime.
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable WaitEvaluationViewModel viewModel);

  @Nullable
  public WaitEvaluationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so each subclass chooses whether a new listener triggers rebinding.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UserFragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // view.
    return (UserFragmentEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_evaluation,
                root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, leaving placement of the returned root view to
    // the caller.
    return (UserFragmentEvaluationBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_evaluation, null, false, component);
  }

  public static UserFragmentEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view from this layout instead of inflating anew.
    return (UserFragmentEvaluationBinding)bind(component, view, R.layout.user_fragment_evaluation);
  }
}
