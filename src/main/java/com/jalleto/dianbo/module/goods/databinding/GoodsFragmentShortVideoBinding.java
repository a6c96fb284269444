/*
 * Declares typed references to the views of the goods_fragment_short_video layout and a bindable
 * videoInfo model, and provides the static factories that create a binding for that layout. The
 * factories either inflate the layout through DataBindingUtil or wrap a view that is already
 * inflated; both return the concrete implementation cast to this type. Subclasses fill the view
 * fields through the constructor and implement setVideoInfo, which stores the model and triggers
 * the text bindings. The view fields are final and set once, so they stay valid for the binding's
 * lifetime.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalleto.dianbo.module.common.models.VideoDetailInfoModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class GoodsFragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton followBt;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLike;

  /**
   * Typed as LinearLayout, unlike the other rl-prefixed containers, so callers must not treat it
   * as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlOperate;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RoundRelativeLayout rlSalesInfo;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundTextView tvDistance;

  @NonNull
  public final RoundTextView tvHot;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvResason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoState;

  /**
   * The Tencent player view in which the short video is rendered.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Written only by the subclass's setVideoInfo. That method also sets the dirty bit and fires a
   * property change for BR.videoInfo.
   */
  @Bindable
  protected VideoDetailInfoModel mVideoInfo;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable objects the binding
   * tracks. The view parameters arrive in the order of the field declarations, and the subclass
   * must pass its slot entries in that same order.
   */
  protected GoodsFragmentShortVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton followBt, ImageView imgPause, ImageView ivComment, ImageView ivDelete,
      RadiusImageView ivHead, ImageView ivLike, LottieAnimationView lottieAnim,
      RelativeLayout rlBack, RelativeLayout rlInfo, RelativeLayout rlLike, LinearLayout rlOperate,
      RelativeLayout rlReport, RoundRelativeLayout rlSalesInfo, RelativeLayout rlState,
      TextView tvCommentcount, TextView tvDesc, RoundTextView tvDistance, RoundTextView tvHot,
      TextView tvLikecount, TextView tvLocation, TextView tvLookNum, TextView tvName,
      TextView tvNickname, TextView tvResason, TextView tvTime, TextView tvVideoState,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBt = followBt;
    this.imgPause = imgPause;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.lottieAnim = lottieAnim;
    this.rlBack = rlBack;
    this.rlInfo = rlInfo;
    this.rlLike = rlLike;
    this.rlOperate = rlOperate;
    this.rlReport = rlReport;
    this.rlSalesInfo = rlSalesInfo;
    this.rlState = rlState;
    this.tvCommentcount = tvCommentcount;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvHot = tvHot;
    this.tvLikecount = tvLikecount;
    this.tvLocation = tvLocation;
    this.tvLookNum = tvLookNum;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
    this.tvResason = tvResason;
    this.tvTime = tvTime;
    this.tvVideoState = tvVideoState;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the view texts
   * change on the next frame and not during this call.
   */
  public abstract void setVideoInfo(@Nullable VideoDetailInfoModel VideoInfo);

  @Nullable
  public VideoDetailInfoModel getVideoInfo() {
    return mVideoInfo;
  }

  @NonNull
  public static GoodsFragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil maps this layout id to the concrete implementation of
    // this binding. attachToRoot follows the usual LayoutInflater rules for the parent.
    return (GoodsFragmentShortVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_fragment_short_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsFragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any container until the caller adds the view.
    return (GoodsFragmentShortVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_fragment_short_video, null, false, bindingComponent);
  }

  public static GoodsFragmentShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsFragmentShortVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from this layout, using the layout id to pick the
    // binding class instead of inflating again.
    return (GoodsFragmentShortVideoBinding)bind(bindingComponent, view, R.layout.goods_fragment_short_video);
  }
}
