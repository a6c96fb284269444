/*
 * Abstract binding for the shopping-guide info dialog, holding final references to its text views,
 * avatar images, layouts, divider views and a refreshable list. It also keeps three bindable
 * values: a click listener, a salesman model and a view model. Getters return these fields
 * directly, while the setters are abstract so the subclass can mark them dirty and request a
 * rebind. The static inflate and bind overloads all go through DataBindingUtil with the
 * goods_dialog_live_shoppingguide_info layout id, using the default binding component when none is
 * given.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel;

public abstract class GoodsDialogLiveShoppingguideInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView followOperationTv;

  @NonNull
  public final TextView goodsShelfTv;

  @NonNull
  public final View line;

  @NonNull
  public final RadiusImageView liveAvatarIv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView privateMessageTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final RelativeLayout rlTopCenter;

  @NonNull
  public final RoundRelativeLayout rlTopInfo;

  @NonNull
  public final TextView shieldTv;

  @NonNull
  public final RadiusImageView topAvatarIv;

  @NonNull
  public final TextView topNameTv;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final BaseRefreshAutoLoadMoreRecyclerView videoRefreshRv;

  @NonNull
  public final View viewLine;

  /**
   * Set only through setListener; the subclass turns it into the click handler of the dialog's
   * action text views.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The subclass observes this model, so changes to its properties update the views, not only
   * replacing the whole model.
   */
  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  /**
   * Available to callers through getViewModel; the subclass reads it in no view expression.
   */
  @Bindable
  protected ShoppingGuideInfoViewModel mViewModel;

  /**
   * Views are assigned by position, so the parameter order must match the casts the subclass makes
   * from its bindings array.
   */
  protected GoodsDialogLiveShoppingguideInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView followOperationTv, TextView goodsShelfTv, View line,
      RadiusImageView liveAvatarIv, LinearLayout llBottom, TextView privateMessageTv,
      TextView reportTv, RelativeLayout rlTopCenter, RoundRelativeLayout rlTopInfo,
      TextView shieldTv, RadiusImageView topAvatarIv, TextView topNameTv, View verticalLine1,
      View verticalLine2, BaseRefreshAutoLoadMoreRecyclerView videoRefreshRv, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followOperationTv = followOperationTv;
    this.goodsShelfTv = goodsShelfTv;
    this.line = line;
    this.liveAvatarIv = liveAvatarIv;
    this.llBottom = llBottom;
    this.privateMessageTv = privateMessageTv;
    this.reportTv = reportTv;
    this.rlTopCenter = rlTopCenter;
    this.rlTopInfo = rlTopInfo;
    this.shieldTv = shieldTv;
    this.topAvatarIv = topAvatarIv;
    this.topNameTv = topNameTv;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.videoRefreshRv = videoRefreshRv;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implementation flags the listener dirty and requests a rebind, so a new handler
   * reaches the views on the next pass.
   */
  public abstract void setListener(@Nullable ViewOnClickListener Listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * The subclass implementation also moves its change observer onto the new model before storing
   * it.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel SalesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  /**
   * The subclass implementation only stores the value.
   */
  public abstract void setViewModel(@Nullable ShoppingGuideInfoViewModel ViewModel);

  @Nullable
  public ShoppingGuideInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static GoodsDialogLiveShoppingguideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveShoppingguideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent _bindingComponent) {
    return (GoodsDialogLiveShoppingguideInfoBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_live_shoppingguide_info, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static GoodsDialogLiveShoppingguideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogLiveShoppingguideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // With no parent, the root view is inflated without parent layout parameters and left
    // unattached.
    return (GoodsDialogLiveShoppingguideInfoBinding) DataBindingUtil.inflate(inflater, R.layout.goods_dialog_live_shoppingguide_info, null, false, _bindingComponent);
  }

  public static GoodsDialogLiveShoppingguideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogLiveShoppingguideInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Builds the binding over a view already inflated from this layout.
    return (GoodsDialogLiveShoppingguideInfoBinding)bind(_bindingComponent, view, R.layout.goods_dialog_live_shoppingguide_info);
  }
}
