/*
 * Declares the typed view holder for the unlive video screen layout. Its final fields expose the
 * layout's views: a video view, gift and animation views, several click targets, and the binding
 * of an included live-info layout. Three bindable variables (click listener, salesman info and
 * view model) carry the data, and subclasses implement their setters to mark what changed. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.goods_activity_unlive_video through DataBindingUtil, falling back to the default
 * component.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.UnLiveVideoViewModel;
import com.jalleto.dianbo.module.goods.views.AnimationScreenView;
import com.jalleto.dianbo.module.goods.views.GiftItemLayout;
import com.jalleto.dianbo.module.goods.views.GiftRootLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * View fields are final and assigned once in the constructor; the included layout is held as its
 * own binding object rather than as a view.
 */
public abstract class GoodsActivityUnliveVideoBinding extends ViewDataBinding {
  @NonNull
  public final AnimationScreenView allAnimationView;

  @NonNull
  public final ImageView allGoodsIv;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GiftItemLayout firstItemLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final GiftRootLayout giftRootLayout;

  /**
   * A nested binding, not a view: its variables are set through its own setters, and its rebinds
   * must be kept in step with this binding's.
   */
  @NonNull
  public final GoodsItemLiveLiveinfoBinding goodsItemLiveLiveinfoInclude;

  @NonNull
  public final RoundTextView goodsNumTv;

  @NonNull
  public final ImageView imgDefend;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final GiftItemLayout lastItemLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDefendList;

  @NonNull
  public final TXCloudVideoView videoView;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * The layout's setSalesmanInfo also registers this object as an observed field, so a
   * whole-object change it reports triggers a rebind.
   */
  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  @Bindable
  protected UnLiveVideoViewModel mViewModel;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observed slots the base class allocates.
   */
  protected GoodsActivityUnliveVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AnimationScreenView allAnimationView, ImageView allGoodsIv,
      RelativeLayout bottomLayout, ImageView closeIv, GiftItemLayout firstItemLayout,
      ImageView giftIv, GiftRootLayout giftRootLayout,
      GoodsItemLiveLiveinfoBinding goodsItemLiveLiveinfoInclude, RoundTextView goodsNumTv,
      ImageView imgDefend, ImageView ivPayStatus, GiftItemLayout lastItemLayout,
      ProgressBar progressBar, RelativeLayout rlDefendList, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAnimationView = allAnimationView;
    this.allGoodsIv = allGoodsIv;
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.firstItemLayout = firstItemLayout;
    this.giftIv = giftIv;
    this.giftRootLayout = giftRootLayout;
    this.goodsItemLiveLiveinfoInclude = goodsItemLiveLiveinfoInclude;
    // Links the included binding to this one, so a rebind requested by the included binding is
    // routed through this binding.
    setContainedBinding(this.goodsItemLiveLiveinfoInclude);
    this.goodsNumTv = goodsNumTv;
    this.imgDefend = imgDefend;
    this.ivPayStatus = ivPayStatus;
    this.lastItemLayout = lastItemLayout;
    this.progressBar = progressBar;
    this.rlDefendList = rlDefendList;
    this.videoView = videoView;
  }

  /**
   * The layout's implementation stores the listener and schedules a rebind that reinstalls the
   * click handlers.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the model, watches it for changes and schedules a rebind that passes
   * it to the included layout.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  public abstract void setViewModel(@Nullable UnLiveVideoViewModel viewModel);

  @Nullable
  public UnLiveVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the new view is added to root.
   */
  @NonNull
  public static GoodsActivityUnliveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityUnliveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsActivityUnliveVideoBinding>inflate(inflater, R.layout.goods_activity_unlive_video, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  @NonNull
  public static GoodsActivityUnliveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityUnliveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsActivityUnliveVideoBinding>inflate(inflater, R.layout.goods_activity_unlive_video, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout instead of creating new views.
   */
  public static GoodsActivityUnliveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's hierarchy was inflated from goods_activity_unlive_video.
   */
  public static GoodsActivityUnliveVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsActivityUnliveVideoBinding)bind(bindingComponent, view, R.layout.goods_activity_unlive_video);
  }
}
