/*
 * Holds typed references to the title bar and the RecyclerView of the user_prefernce_setting
 * layout, plus two bindable variables: a PrefernceSettingViewModel and a ViewOnClickListener.
 * Instances come from the static inflate and bind overloads. These pass
 * R.layout.user_prefernce_setting to DataBindingUtil and use the default DataBindingComponent when
 * no component is supplied. setViewModel and setListener are left abstract for a concrete
 * subclass, and the getters return whatever that subclass stored in the protected fields.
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
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.PrefernceSettingViewModel;

public abstract class UserPrefernceSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected PrefernceSettingViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Only two views are exposed as fields, and _localFieldCount is handed straight to
   * ViewDataBinding.
   */
  protected UserPrefernceSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar commonTitleBar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable PrefernceSettingViewModel viewModel);

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public PrefernceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static UserPrefernceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPrefernceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserPrefernceSettingBinding>inflate(inflater, R.layout.user_prefernce_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserPrefernceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static UserPrefernceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserPrefernceSettingBinding>inflate(inflater, R.layout.user_prefernce_setting, null, false, component);
  }

  public static UserPrefernceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must have been inflated from
   * user_prefernce_setting.
   */
  public static UserPrefernceSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UserPrefernceSettingBinding)bind(component, view, R.layout.user_prefernce_setting);
  }
}
