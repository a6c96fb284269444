/*
 * Declares typed references to an image view and a Tencent video view in the goods_fragment_video
 * layout, together with a bindable VideoViewModel. The static inflate and bind factories create or
 * wrap the layout through DataBindingUtil and cast the result to this type, using the default
 * component unless one is supplied. A subclass fills the final view fields through the constructor
 * and implements setViewModel.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.VideoViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class GoodsFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImageIv;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  protected GoodsFragmentVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImageIv, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImageIv = goodsImageIv;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the reference and does nothing else.
   */
  public abstract void setViewModel(@Nullable VideoViewModel ViewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil resolving this layout id to the concrete implementation
    // of this binding.
    return (GoodsFragmentVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_fragment_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsFragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsFragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's layout_ attributes take effect only once the caller
    // adds the view to a container.
    return (GoodsFragmentVideoBinding)DataBindingUtil.inflate(inflater, R.layout.goods_fragment_video, null, false, bindingComponent);
  }

  public static GoodsFragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsFragmentVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from goods_fragment_video instead of inflating a new
    // one.
    return (GoodsFragmentVideoBinding)bind(bindingComponent, view, R.layout.goods_fragment_video);
  }
}
