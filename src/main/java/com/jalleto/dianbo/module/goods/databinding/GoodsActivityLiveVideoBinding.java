/*
 * Declares the typed view-holder for the goods_activity_live_video layout. Its views are held as
 * final fields: a TXCloudVideoView, a goods icon list with its containers, the shop name text, and
 * close, collapse and all-goods controls. Three bindable variables (view model, salesman info,
 * click listener) are stored here. Their setters are left to a concrete subclass, which decides
 * what each change refreshes. Every static inflate and bind path goes through DataBindingUtil with
 * R.layout.goods_activity_live_video and casts the result to this type.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.LiverVideoViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class GoodsActivityLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allGoodsIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView collapseTv;

  @NonNull
  public final RoundLinearLayout goodsIconListLl;

  @NonNull
  public final FrameLayout goodsIconListMainFl;

  @NonNull
  public final RoundRelativeLayout goodsIconListNewFl;

  @NonNull
  public final RecyclerView goodsIconListRv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Bindable variables start null and the getters return them unchanged; only the subclass setters
   * can fire change notifications.
   */
  @Bindable
  protected LiverVideoViewModel mViewModel;

  @Bindable
  protected SalesmanInfoModel mSalesmanInfo;

  @Bindable
  protected ViewOnClickListener mListener;

  /**
   * Stores views the subclass has located. _localFieldCount is the number of observable slots the
   * subclass registers.
   */
  protected GoodsActivityLiveVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView allGoodsIv, ImageView closeIv, TextView collapseTv,
      RoundLinearLayout goodsIconListLl, FrameLayout goodsIconListMainFl,
      RoundRelativeLayout goodsIconListNewFl, RecyclerView goodsIconListRv, TextView shopNameTv,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGoodsIv = allGoodsIv;
    this.closeIv = closeIv;
    this.collapseTv = collapseTv;
    this.goodsIconListLl = goodsIconListLl;
    this.goodsIconListMainFl = goodsIconListMainFl;
    this.goodsIconListNewFl = goodsIconListNewFl;
    this.goodsIconListRv = goodsIconListRv;
    this.shopNameTv = shopNameTv;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable LiverVideoViewModel viewModel);

  @Nullable
  public LiverVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Salesman info uses the same model type as guide info on the live-finish screen.
   */
  public abstract void setSalesmanInfo(@Nullable SalesmanInfoModel salesmanInfo);

  @Nullable
  public SalesmanInfoModel getSalesmanInfo() {
    return mSalesmanInfo;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot keeps LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GoodsActivityLiveVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsActivityLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return (GoodsActivityLiveVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_activity_live_video, null, false, component);
  }

  public static GoodsActivityLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsActivityLiveVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // goods_activity_live_video.
    return (GoodsActivityLiveVideoBinding)bind(component, view, R.layout.goods_activity_live_video);
  }
}
