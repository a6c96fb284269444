/*
 * Gives typed access to the user_fragment_income layout. The inflate overloads end in
 * DataBindingUtil.inflate with that layout's id, and the bind overloads end in the three-argument
 * bind inherited from ViewDataBinding; each casts the result to this type. Overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). The class declares no view
 * fields and no variables, so a caller gets only the root view and the rebind hooks of
 * ViewDataBinding.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.R;

public abstract class UserFragmentIncomeBinding extends ViewDataBinding {
  protected UserFragmentIncomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root argument supplies layout parameters to the inflated view, and the view is added to
    // root only when attachToRoot is true.
    return (UserFragmentIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_income, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (UserFragmentIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.user_fragment_income, null, false, component);
  }

  public static UserFragmentIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (UserFragmentIncomeBinding) bind(component, view, R.layout.user_fragment_income);
  }
}
