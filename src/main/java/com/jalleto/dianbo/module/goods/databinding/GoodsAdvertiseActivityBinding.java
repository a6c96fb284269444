/*
 * Binds the goods advertise layout, exposing a title bar, an image view and a video view as typed,
 * non-null fields, and declares a click listener and a view model as binding variables. Callers
 * inflate or bind through the static overloads, which supply the default component, no parent and
 * no attach where omitted, and then set the variables through abstract setters that the concrete
 * subclass implements. The getters return the last values stored in the protected fields.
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.AdvertiseViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Abstract: the concrete subclass supplies the views from the inflated hierarchy and the variable
 * setters.
 */
public abstract class GoodsAdvertiseActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final ImageView imgAvOriention;

  @NonNull
  public final TXCloudVideoView videoView;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected AdvertiseViewModel mViewModel;

  /**
   * The three views arrive in the order the subclass casts them and are assigned once, so the
   * fields stay fixed for the binding's life.
   */
  protected GoodsAdvertiseActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBar commonTitleBar, ImageView imgAvOriention,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleBar = commonTitleBar;
    this.imgAvOriention = imgAvOriention;
    this.videoView = videoView;
  }

  /**
   * Implemented by the concrete subclass; whether setting it triggers a rebind depends on that
   * class.
   */
  public abstract void setViewModel(@Nullable AdvertiseViewModel viewModel);

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public AdvertiseViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static GoodsAdvertiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsAdvertiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent _bindingComponent) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, null, false, _bindingComponent);
  }

  @NonNull
  public static GoodsAdvertiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsAdvertiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent _bindingComponent) {
    // Every inflate overload ends here, and the library creates the binding registered for this
    // layout id.
    return DataBindingUtil.<GoodsAdvertiseActivityBinding>inflate(inflater, R.layout.goods_advertise_activity, root, attachToRoot, _bindingComponent);
  }

  public static GoodsAdvertiseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsAdvertiseActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent _bindingComponent) {
    // The layout id selects the concrete binding class; a view from a different layout would not
    // produce this type.
    return (GoodsAdvertiseActivityBinding)bind(_bindingComponent, view, R.layout.goods_advertise_activity);
  }
}
