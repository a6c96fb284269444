/*
 * Holds typed references to the wallet views in user_my_wallet: a recharge radio button, a title
 * bar, an icon, a tab indicator, balance and label texts, and a ViewPager. It also holds two
 * bindable variables, a click listener and a MyWalletViewModel. Every static inflate and bind
 * overload ends in DataBindingUtil with R.layout.user_my_wallet, and the default
 * DataBindingComponent stands in when none is given. The setters are abstract and left to the
 * concrete subclass, and the getters return the stored fields as they are, possibly null.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.MyWalletViewModel;

public abstract class UserMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnRecharge;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The concrete binding shares this handler between the recharge button and the title bar's child
   * clicks.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Stored by setViewModel; no view in the concrete binding is written from it.
   */
  @Bindable
  protected MyWalletViewModel mViewModel;

  /**
   * The views arrive already resolved, and the parameter order decides which bindings slot feeds
   * which field in the subclass.
   */
  protected UserMyWalletBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnRecharge, CommonTitleBar commonTitleBar,
      ImageView ivIcon, MagicIndicator tabLayout, TextView tvBalance, TextView tvLable,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.commonTitleBar = commonTitleBar;
    this.ivIcon = ivIcon;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvLable = tvLable;
    this.viewpager = viewpager;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

  @Nullable
  public MyWalletViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Attaches to root only when attachToRoot is true; a non-null root still supplies the layout
   * params of the inflated view.
   */
  @NonNull
  public static UserMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserMyWalletBinding>inflate(inflater, R.layout.user_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static UserMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserMyWalletBinding>inflate(inflater, R.layout.user_my_wallet, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from user_my_wallet using the default component;
   * the cast assumes the view came from that layout.
   */
  public static UserMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserMyWalletBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UserMyWalletBinding)bind(component, view, R.layout.user_my_wallet);
  }
}
