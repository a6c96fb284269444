/*
 * Declares the binding for the goods_activity_new_live_video_info layout. It exposes public fields
 * for two video views, three image views, a progress bar, two rounded relative layouts, a relative
 * layout and the included goods list binding, plus the bindable click listener and view model. A
 * concrete subclass implements the two setters and the binding pass. The static inflate and bind
 * methods create or attach an instance through DataBindingUtil.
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
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.NewLiveVideoInfViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class GoodsActivityNewLiveVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView fullvideoView;

  @NonNull
  public final GoodsGoodsListBinding goodGoodsList;

  @NonNull
  public final ImageView ivFullPayStatus;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundRelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final RoundRelativeLayout rlFullBack;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Returned by getListener; assigning it is left to the subclass setter.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Returned by getViewModel; assigning it is left to the subclass setter.
   */
  @Bindable
  protected NewLiveVideoInfViewModel mViewModel;

  protected GoodsActivityNewLiveVideoInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TXCloudVideoView fullvideoView, GoodsGoodsListBinding goodGoodsList,
      ImageView ivFullPayStatus, ImageView ivFullScreen, ImageView ivPayStatus,
      ProgressBar progressBar, RoundRelativeLayout rlBack, RelativeLayout rlFull,
      RoundRelativeLayout rlFullBack, TXCloudVideoView videoView) {
    // The local field count tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullvideoView = fullvideoView;
    this.goodGoodsList = goodGoodsList;
    // Makes the included goods list binding a child of this binding.
    setContainedBinding(this.goodGoodsList);
    this.ivFullPayStatus = ivFullPayStatus;
    this.ivFullScreen = ivFullScreen;
    this.ivPayStatus = ivPayStatus;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlFull = rlFull;
    this.rlFullBack = rlFullBack;
    this.videoView = videoView;
  }

  /**
   * Left to the concrete subclass, which decides how the new listener reaches the views.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable NewLiveVideoInfViewModel viewModel);

  @Nullable
  public NewLiveVideoInfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsActivityNewLiveVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityNewLiveVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return DataBindingUtil.<GoodsActivityNewLiveVideoInfoBinding>inflate(inflater, R.layout.goods_activity_new_live_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityNewLiveVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityNewLiveVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsActivityNewLiveVideoInfoBinding>inflate(inflater, R.layout.goods_activity_new_live_video_info, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static GoodsActivityNewLiveVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityNewLiveVideoInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from goods_activity_new_live_video_info.
    return (GoodsActivityNewLiveVideoInfoBinding)bind(component, view, R.layout.goods_activity_new_live_video_info);
  }
}
