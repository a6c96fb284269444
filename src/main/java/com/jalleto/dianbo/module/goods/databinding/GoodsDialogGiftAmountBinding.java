/*
 * Declares the handle to the gift-amount dialog's list and its one bindable variable, a
 * GiftViewModel, with static factories that inflate or bind the goods_dialog_gift_amount layout
 * through DataBindingUtil. Callers get an instance from inflate or bind and then set the view
 * model through the abstract setter. getViewModel returns whatever the subclass last stored in the
 * protected field.
 */
package com.jalleto.dianbo.module.goods.databinding;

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

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel;

public abstract class GoodsDialogGiftAmountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftAmountRv;

  @Bindable
  protected GiftViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch for changes.
   */
  protected GoodsDialogGiftAmountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView giftAmountRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftAmountRv = giftAmountRv;
  }

  public abstract void setViewModel(@Nullable GiftViewModel viewModel);

  @Nullable
  public GiftViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsDialogGiftAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogGiftAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogGiftAmountBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_gift_amount, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsDialogGiftAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogGiftAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogGiftAmountBinding)DataBindingUtil.inflate(inflater, R.layout.goods_dialog_gift_amount, null, false, bindingComponent);
  }

  /**
   * The view must be the root of goods_dialog_gift_amount for the layout lookup in the base bind
   * to return this type.
   */
  public static GoodsDialogGiftAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogGiftAmountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsDialogGiftAmountBinding)bind(bindingComponent, view, R.layout.goods_dialog_gift_amount);
  }
}
