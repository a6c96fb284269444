/*
 * Binds the goods video info layout, exposing its buttons, progress bar, video view, list and text
 * rows as typed, non-null fields and carrying two binding variables, a click listener and a view
 * model. Callers inflate or bind through the static overloads, which fill in defaults and reach
 * the library in one final call, then set the variables through the abstract setters that the
 * concrete subclass implements. The getters return whatever was last stored in the protected
 * fields.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.VideoInfoViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Callers must set the listener after inflating for the buttons and other clickable views to
 * react, since the concrete class wires clicks from that variable.
 */
public abstract class GoodsActivityVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RoundButton carNumTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundRelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RoundRelativeLayout rlPlayView;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShowCard;

  @NonNull
  public final TXCloudVideoView videoView;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected VideoInfoViewModel mViewModel;

  /**
   * Argument order must match the casts in the subclass constructor; several parameters share a
   * type, so a swap would compile and bind the wrong view.
   */
  protected GoodsActivityVideoInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCard, Button btnBuy, RoundButton carNumTv,
      RecyclerView goodsRecyclerView, ProgressBar progressBar, RoundRelativeLayout rlBack,
      RelativeLayout rlPlay, RoundRelativeLayout rlPlayView, TextView tvShopDesc,
      TextView tvShowCard, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.btnBuy = btnBuy;
    this.carNumTv = carNumTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlPlay = rlPlay;
    this.rlPlayView = rlPlayView;
    this.tvShopDesc = tvShopDesc;
    this.tvShowCard = tvShowCard;
    this.videoView = videoView;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model triggers any
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.VideoInfoViewModel viewModel);

  public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener);

  @Nullable
  public com.jalleto.dianbo.module.goods.viewmodel.VideoInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // No parent and no attach: the caller adds the returned root view to its container.
    return inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static GoodsActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // All inflate paths end here, and the library creates the binding registered for this layout
    // id.
    return DataBindingUtil.<GoodsActivityVideoInfoBinding>inflate(inflater, R.layout.goods_activity_video_info, root, attachToRoot, _bindingComponent);
  }

  public static GoodsActivityVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityVideoInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // Reuses or builds the binding for a view already inflated from this layout; the layout id
    // picks the concrete class behind the cast.
    return (GoodsActivityVideoInfoBinding)bind(_bindingComponent, view, R.layout.goods_activity_video_info);
  }
}
