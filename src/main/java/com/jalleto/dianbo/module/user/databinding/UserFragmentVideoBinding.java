/*
 * Declares the typed handle for the user_fragment_video layout. It has one final field for each
 * view that code needs to reach, plus a bindable VideoDetailInfoModel slot. Callers get an
 * instance through the inflate or bind factories, which pass the layout id to the data binding
 * library. A subclass such as UserFragmentVideoBindingImpl fills the fields through the protected
 * constructor. Callers then hand over the model with setVideoInfo, and the subclass schedules the
 * pass that copies model text into the views.
 */
package com.jalleto.dianbo.module.user.databinding;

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
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.user.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 单个视频item
 */
public abstract class UserFragmentVideoBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the protected constructor. The subclass decides
   * which view of the layout lands in each one, so any change to the layout's views must be
   * mirrored there.
   */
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
  public final RelativeLayout rlLike;

  @NonNull
  public final LinearLayout rlOperate;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvCommentcount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvResason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoState;

  @NonNull
  public final TXCloudVideoView videoView;

  @Bindable
  protected VideoDetailInfoModel mVideoInfo;

  /**
   * _localFieldCount tells the base class how many observable model fields to track. The subclass
   * passes 0, so nothing inside the model is observed.
   */
  protected UserFragmentVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivComment, ImageView ivDelete, RadiusImageView ivHead,
      ImageView ivLike, LottieAnimationView lottieAnim, RelativeLayout rlBack,
      RelativeLayout rlLike, LinearLayout rlOperate, RelativeLayout rlReport,
      RelativeLayout rlState, TextView tvCommentcount, TextView tvDesc, TextView tvLikecount,
      TextView tvLookNum, TextView tvNickname, TextView tvResason, TextView tvTime,
      TextView tvVideoState, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.lottieAnim = lottieAnim;
    this.rlBack = rlBack;
    this.rlLike = rlLike;
    this.rlOperate = rlOperate;
    this.rlReport = rlReport;
    this.rlState = rlState;
    this.tvCommentcount = tvCommentcount;
    this.tvDesc = tvDesc;
    this.tvLikecount = tvLikecount;
    this.tvLookNum = tvLookNum;
    this.tvNickname = tvNickname;
    this.tvResason = tvResason;
    this.tvTime = tvTime;
    this.tvVideoState = tvVideoState;
    this.videoView = videoView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
   * rebind. Views are not updated inside this call.
   */
  public abstract void setVideoInfo(@Nullable VideoDetailInfoModel videoInfo);

  @Nullable
  public VideoDetailInfoModel getVideoInfo() {
    // Returns the stored reference as is, so it is null until setVideoInfo has been called with a
    // model.
    return mVideoInfo;
  }

  @NonNull
  public static UserFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater. With
    // true, the inflated view is also added to root.
    return DataBindingUtil.<UserFragmentVideoBinding>inflate(inflater, R.layout.user_fragment_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return DataBindingUtil.<UserFragmentVideoBinding>inflate(inflater, R.layout.user_fragment_video, null, false, bindingComponent);
  }

  public static UserFragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from user_fragment_video. The cast holds because that
    // layout id maps to a subclass of this type.
    return (UserFragmentVideoBinding)bind(bindingComponent, view, R.layout.user_fragment_video);
  }
}
