/*
 * Typed handle on the common_dialog_select_list layout. It exposes the confirm button and the
 * RecyclerView that lists the choices, and holds the click listener and the SelectListViewModdel
 * bound to the layout. Setting both is left to subclasses. The static factories inflate or bind
 * the layout and cast the result, passing the default DataBindingComponent on when the caller
 * gives none.
 */
package com.jalleto.dianbo.module.common.databinding;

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

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.viewmodel.SelectListViewModdel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class CommonDialogSelectListBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnOk;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getListener() returns it, and it is null until a subclass stores one.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Returned by getViewModel(), and null until a subclass's setViewModel() stores one.
   */
  @Bindable
  protected SelectListViewModdel mViewModel;

  protected CommonDialogSelectListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnOk, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable SelectListViewModdel viewModel);

  @Nullable
  public SelectListViewModdel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonDialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params for the inflated view, and attachToRoot true also adds the
    // view to root.
    return (CommonDialogSelectListBinding) DataBindingUtil.inflate(inflater, R.layout.common_dialog_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: with null root and attachToRoot false, the returned root has no parent
    // until the caller adds it.
    return (CommonDialogSelectListBinding) DataBindingUtil.inflate(inflater, R.layout.common_dialog_select_list, null, false, component);
  }

  public static CommonDialogSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonDialogSelectListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from common_dialog_select_list.
    return (CommonDialogSelectListBinding) bind(component, view, R.layout.common_dialog_select_list);
  }
}
