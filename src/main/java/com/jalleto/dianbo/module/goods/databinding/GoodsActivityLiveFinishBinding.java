/*
 * Declares the typed view-holder for the goods_activity_live_finish layout. It exposes the
 * layout's views as final fields and keeps three bindable variables (view model, click listener,
 * guide info) whose setters a concrete subclass supplies. It also offers static inflate and bind
 * entry points. Every inflate and bind path ends in DataBindingUtil with
 * R.layout.goods_activity_live_finish, and the result is cast to this type. Callers inflate or
 * bind first, then set the variables; each getter returns only what the last setter stored.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.LiveFinishViewModel;

public abstract class GoodsActivityLiveFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessCatTv;

  @NonNull
  public final TextView changeBatchTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RoundButton followBt;

  @NonNull
  public final TextView followHintTv;

  @NonNull
  public final RoundButton goodsShelfRb;

  @NonNull
  public final RecyclerView guessYouLikeRv;

  @NonNull
  public final TextView guessYouLikeTv;

  @NonNull
  public final RadiusImageView liveAvatarIm;

  @NonNull
  public final TextView liveHintTv;

  @NonNull
  public final TextView nickNameTv;

  /**
   * Bindable variables stay null until their setters run, and the subclass reads them when it
   * rebinds.
   */
  @Bindable
  protected LiveFinishViewModel mViewModel;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected SalesmanInfoModel mGuideInfo;

  /**
   * Receives views the subclass has already located and stores them. _localFieldCount tells the
   * base class how many observable slots the subclass will register.
   */
  protected GoodsActivityLiveFinishBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView businessCatTv, TextView changeBatchTv, ImageView closeIv, RoundButton followBt,
      TextView followHintTv, RoundButton goodsShelfRb, RecyclerView guessYouLikeRv,
      TextView guessYouLikeTv, RadiusImageView liveAvatarIm, TextView liveHintTv,
      TextView nickNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessCatTv = businessCatTv;
    this.changeBatchTv = changeBatchTv;
    this.closeIv = closeIv;
    this.followBt = followBt;
    this.followHintTv = followHintTv;
    this.goodsShelfRb = goodsShelfRb;
    this.guessYouLikeRv = guessYouLikeRv;
    this.guessYouLikeTv = guessYouLikeTv;
    this.liveAvatarIm = liveAvatarIm;
    this.liveHintTv = liveHintTv;
    this.nickNameTv = nickNameTv;
  }

  /**
   * The setters are abstract, so the subclass decides which variables mark dirty state and trigger
   * a rebind.
   */
  public abstract void setViewModel(@Nullable LiveFinishViewModel viewModel);

  @Nullable
  public LiveFinishViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setGuideInfo(@Nullable SalesmanInfoModel guideInfo);

  @Nullable
  public SalesmanInfoModel getGuideInfo() {
    return mGuideInfo;
  }

  @NonNull
  public static GoodsActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller gives none. attachToRoot keeps
    // LayoutInflater's meaning: when true, the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsActivityLiveFinishBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_live_finish, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so no container layout params apply and the
    // caller must add the returned root view itself.
    return (GoodsActivityLiveFinishBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_live_finish, null, false, component);
  }

  public static GoodsActivityLiveFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityLiveFinishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that was already inflated. The inherited bind call looks up the binding by
    // layout id, and the cast holds only if the view came from goods_activity_live_finish.
    return (GoodsActivityLiveFinishBinding)bind(component, view, R.layout.goods_activity_live_finish);
  }
}
