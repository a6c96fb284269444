/*
 * Declares the view references and bindable variables for the live-room layout,
 * goods_activity_live, which a concrete subclass fills in. The constructor receives every view
 * already located, stores each one in a final field and links the bindings of the two included
 * layouts to this one. Three variables, a view model, a click listener and salesman info, live in
 * @Bindable fields. Their setters are left to the subclass, while the getters just return the
 * fields. The static inflate and bind methods create or attach the binding through
 * DataBindingUtil, using the default component when none is given.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel;
import com.jalleto.dianbo.module.goods.views.CircleProgressBar;
import com.jalleto.dianbo.module.goods.views.GiftLayout;
import com.jalleto.dianbo.module.goods.views.PKCountDownView;
import com.jalleto.dianbo.module.goods.views.PKEndAnimationView;
import com.jalleto.dianbo.module.goods.views.PKProgressBar;
import com.jalleto.dianbo.module.goods.views.PKStartAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Fields are public and final, so callers reach each view directly; each is set once in the
 * constructor and never reassigned.
 */
public abstract class GoodsActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final TXCloudVideoView avatarVideoView;

  @NonNull
  public final TextView callLiveTv;

  @NonNull
  public final RoundButton changeVoiceBt;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GiftLayout giftLayout;

  /**
   * Holds the binding of an included layout rather than a view; the constructor registers it as
   * contained, so it is rebound together with this binding.
   */
  @NonNull
  public final GoodsItemLiveLiveinfoBinding goodsItemLiveLiveinfoInclude;

  /**
   * A layout helper with no drawn content, held here like any other view so code can reach it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundButton handUpBt;

  @NonNull
  public final ConstraintLayout layerLayout;

  @NonNull
  public final RadiusImageView linkMicAvatarIv;

  @NonNull
  public final ConstraintLayout linkMicAvatarLayout;

  @NonNull
  public final CircleProgressBar linkMicAvatarPb;

  @NonNull
  public final CircleProgressBar linkMicAvatarVideoPb;

  @NonNull
  public final LinearLayout linkMicLayout;

  @NonNull
  public final RoundButton linkMicrophoneBt;

  /**
   * Second included binding, registered as contained in the same way.
   */
  @NonNull
  public final GoodsItemLiveChatBinding liveChatInclude;

  @NonNull
  public final View middleLineView;

  @NonNull
  public final RecyclerView onlookerLayout;

  @NonNull
  public final RoundTextView onlookerNumTv;

  @NonNull
  public final RoundButton openVideoBt;

  @NonNull
  public final View pkBlackLineView;

  @NonNull
  public final RadiusImageView pkBlueRankingOneIv;

  @NonNull
  public final RadiusImageView pkBlueRankingThreeIv;

  @NonNull
  public final RadiusImageView pkBlueRankingTwoIv;

  @NonNull
  public final TextView pkBlueValueTv;

  @NonNull
  public final TextView pkCountDownTimeTv;

  @NonNull
  public final PKCountDownView pkCountDownView;

  @NonNull
  public final PKEndAnimationView pkEndDrawView;

  @NonNull
  public final PKEndAnimationView pkEndLeftView;

  @NonNull
  public final PKEndAnimationView pkEndRightView;

  @NonNull
  public final TextView pkFailureBlueIconTv;

  @NonNull
  public final TextView pkFailureBlueTitleTv;

  @NonNull
  public final TextView pkFailureRedIconTv;

  @NonNull
  public final TextView pkFailureRedTitleTv;

  @NonNull
  public final Guideline pkGuideline;

  @NonNull
  public final PKProgressBar pkProgressBar;

  @NonNull
  public final RadiusImageView pkRedRankingOneIv;

  @NonNull
  public final RadiusImageView pkRedRankingThreeIv;

  @NonNull
  public final RadiusImageView pkRedRankingTwoIv;

  @NonNull
  public final TextView pkRedValueTv;

  @NonNull
  public final RadiusImageView pkRewardAvatarIv;

  @NonNull
  public final TextView pkRewardMoneyTv;

  @NonNull
  public final TextView pkRewardNameTv;

  @NonNull
  public final PKStartAnimationView pkStartIv;

  @NonNull
  public final RoundButton queueHintTv;

  /**
   * Another layout helper: the barrier positions views against a group of others and draws nothing
   * itself.
   */
  @NonNull
  public final Barrier queueHintTvBarrier;

  @NonNull
  public final ConstraintLayout videoLinkMicAvatarLayout;

  @NonNull
  public final ImageView videoLinkMicCloseIv;

  @NonNull
  public final LinearLayout videoLinkMicLayout;

  @NonNull
  public final ImageView videoMicVoiceIv;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final ImageView voiceIv;

  @NonNull
  public final ImageView voiceLinkMicCloseIv;

  @Bindable
  protected LiveViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Salesman data shown by the layout; it is null until the subclass setter stores a value.
   */
  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The remaining
   * arguments arrive in the same order as the fields and are stored without change.
   */
  protected GoodsActivityLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TXCloudVideoView avatarVideoView, TextView callLiveTv, RoundButton changeVoiceBt,
      ImageView closeIv, GiftLayout giftLayout,
      GoodsItemLiveLiveinfoBinding goodsItemLiveLiveinfoInclude, Guideline guideline,
      RoundButton handUpBt, ConstraintLayout layerLayout, RadiusImageView linkMicAvatarIv,
      ConstraintLayout linkMicAvatarLayout, CircleProgressBar linkMicAvatarPb,
      CircleProgressBar linkMicAvatarVideoPb, LinearLayout linkMicLayout,
      RoundButton linkMicrophoneBt, GoodsItemLiveChatBinding liveChatInclude, View middleLineView,
      RecyclerView onlookerLayout, RoundTextView onlookerNumTv, RoundButton openVideoBt,
      View pkBlackLineView, RadiusImageView pkBlueRankingOneIv, RadiusImageView pkBlueRankingThreeIv,
      RadiusImageView pkBlueRankingTwoIv, TextView pkBlueValueTv, TextView pkCountDownTimeTv,
      PKCountDownView pkCountDownView, PKEndAnimationView pkEndDrawView,
      PKEndAnimationView pkEndLeftView, PKEndAnimationView pkEndRightView,
      TextView pkFailureBlueIconTv, TextView pkFailureBlueTitleTv, TextView pkFailureRedIconTv,
      TextView pkFailureRedTitleTv, Guideline pkGuideline, PKProgressBar pkProgressBar,
      RadiusImageView pkRedRankingOneIv, RadiusImageView pkRedRankingThreeIv,
      RadiusImageView pkRedRankingTwoIv, TextView pkRedValueTv, RadiusImageView pkRewardAvatarIv,
      TextView pkRewardMoneyTv, TextView pkRewardNameTv, PKStartAnimationView pkStartIv,
      RoundButton queueHintTv, Barrier queueHintTvBarrier,
      ConstraintLayout videoLinkMicAvatarLayout, ImageView videoLinkMicCloseIv,
      LinearLayout videoLinkMicLayout, ImageView videoMicVoiceIv, TXCloudVideoView videoView,
      ImageView voiceIv, ImageView voiceLinkMicCloseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarVideoView = avatarVideoView;
    this.callLiveTv = callLiveTv;
    this.changeVoiceBt = changeVoiceBt;
    this.closeIv = closeIv;
    this.giftLayout = giftLayout;
    this.goodsItemLiveLiveinfoInclude = goodsItemLiveLiveinfoInclude;
    // setContainedBinding makes the included binding defer its rebinds to this binding, so pending
    // updates on both run in a single pass.
    setContainedBinding(this.goodsItemLiveLiveinfoInclude);
    this.guideline = guideline;
    this.handUpBt = handUpBt;
    this.layerLayout = layerLayout;
    this.linkMicAvatarIv = linkMicAvatarIv;
    this.linkMicAvatarLayout = linkMicAvatarLayout;
    this.linkMicAvatarPb = linkMicAvatarPb;
    this.linkMicAvatarVideoPb = linkMicAvatarVideoPb;
    this.linkMicLayout = linkMicLayout;
    this.linkMicrophoneBt = linkMicrophoneBt;
    this.liveChatInclude = liveChatInclude;
    setContainedBinding(this.liveChatInclude);
    this.middleLineView = middleLineView;
    this.onlookerLayout = onlookerLayout;
    this.onlookerNumTv = onlookerNumTv;
    this.openVideoBt = openVideoBt;
    this.pkBlackLineView = pkBlackLineView;
    this.pkBlueRankingOneIv = pkBlueRankingOneIv;
    this.pkBlueRankingThreeIv = pkBlueRankingThreeIv;
    this.pkBlueRankingTwoIv = pkBlueRankingTwoIv;
    this.pkBlueValueTv = pkBlueValueTv;
    this.pkCountDownTimeTv = pkCountDownTimeTv;
    this.pkCountDownView = pkCountDownView;
    this.pkEndDrawView = pkEndDrawView;
    this.pkEndLeftView = pkEndLeftView;
    this.pkEndRightView = pkEndRightView;
    this.pkFailureBlueIconTv = pkFailureBlueIconTv;
    this.pkFailureBlueTitleTv = pkFailureBlueTitleTv;
    this.pkFailureRedIconTv = pkFailureRedIconTv;
    this.pkFailureRedTitleTv = pkFailureRedTitleTv;
    this.pkGuideline = pkGuideline;
    this.pkProgressBar = pkProgressBar;
    this.pkRedRankingOneIv = pkRedRankingOneIv;
    this.pkRedRankingThreeIv = pkRedRankingThreeIv;
    this.pkRedRankingTwoIv = pkRedRankingTwoIv;
    this.pkRedValueTv = pkRedValueTv;
    this.pkRewardAvatarIv = pkRewardAvatarIv;
    this.pkRewardMoneyTv = pkRewardMoneyTv;
    this.pkRewardNameTv = pkRewardNameTv;
    this.pkStartIv = pkStartIv;
    this.queueHintTv = queueHintTv;
    this.queueHintTvBarrier = queueHintTvBarrier;
    this.videoLinkMicAvatarLayout = videoLinkMicAvatarLayout;
    this.videoLinkMicCloseIv = videoLinkMicCloseIv;
    this.videoLinkMicLayout = videoLinkMicLayout;
    this.videoMicVoiceIv = videoMicVoiceIv;
    this.videoView = videoView;
    this.voiceIv = voiceIv;
    this.voiceLinkMicCloseIv = voiceLinkMicCloseIv;
  }

  /**
   * Each subclass stores the value in mViewModel and decides whether the change triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; the getter below reads the same mListener field.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass, which stores the value in mSalesmanInfo for the getter below.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated view is added to root; with a null
   * root nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  public static GoodsActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and returns the concrete binding for it, typed as this
    // class.
    return DataBindingUtil.<GoodsActivityLiveBinding>inflate(inflater, R.layout.goods_activity_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from XML are not
   * applied until the view is added to a parent.
   */
  @NonNull
  public static GoodsActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GoodsActivityLiveBinding>inflate(inflater, R.layout.goods_activity_live, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from goods_activity_live, using the default component.
   */
  public static GoodsActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityLiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only when the view was inflated from this layout.
    return (GoodsActivityLiveBinding)bind(component, view, R.layout.goods_activity_live);
  }
}
