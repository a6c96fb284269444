/*
 * Declares the views and bindable variables of the goods_dialog_guide_request_link_micphone
 * layout, plus static methods that inflate or bind that layout. The inflate and bind overloads
 * that take no DataBindingComponent use DataBindingUtil's default component, and every path
 * returns an instance of this type. The variable setters are abstract, so the implementing class
 * decides how a stored value reaches the views.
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

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.GuideRequestLinkMicViewModel;

public abstract class GoodsDialogGuideRequestLinkMicphoneBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and marked non-null for callers.
   */
  @NonNull
  public final RoundButton acceptRequestBt;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countDownTimeTv;

  @NonNull
  public final RadiusImageView guideAvatarIv;

  @NonNull
  public final TextView hintTv;

  /**
   * Avatar string that the implementing class passes to the avatar image view; getGuideAvatar
   * reads it back.
   */
  @Bindable
  protected String mGuideAvatar;

  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected GuideRequestLinkMicViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register. The
   * view arguments come from the bindings array in the order the subclass casts them.
   */
  protected GoodsDialogGuideRequestLinkMicphoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton acceptRequestBt, ImageView closeIv, TextView countDownTimeTv,
      RadiusImageView guideAvatarIv, TextView hintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRequestBt = acceptRequestBt;
    this.closeIv = closeIv;
    this.countDownTimeTv = countDownTimeTv;
    this.guideAvatarIv = guideAvatarIv;
    this.hintTv = hintTv;
  }

  public abstract void setGuideAvatar(@Nullable String guideAvatar);

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  public abstract void setViewModel(@Nullable GuideRequestLinkMicViewModel viewModel);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  @Nullable
  public String getGuideAvatar() {
    return mGuideAvatar;
  }

  @Nullable
  public GuideRequestLinkMicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsDialogGuideRequestLinkMicphoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogGuideRequestLinkMicphoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and the
    // caller places it.
    return DataBindingUtil.<GoodsDialogGuideRequestLinkMicphoneBinding>inflate(inflater, R.layout.goods_dialog_guide_request_link_micphone, null, false, component);
  }

  @NonNull
  public static GoodsDialogGuideRequestLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsDialogGuideRequestLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root; the binding is returned
    // either way.
    return DataBindingUtil.<GoodsDialogGuideRequestLinkMicphoneBinding>inflate(inflater, R.layout.goods_dialog_guide_request_link_micphone, root, attachToRoot, component);
  }

  public static GoodsDialogGuideRequestLinkMicphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsDialogGuideRequestLinkMicphoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from this layout; bind looks up the binding
    // for the given layout id.
    return (GoodsDialogGuideRequestLinkMicphoneBinding)bind(component, view, R.layout.goods_dialog_guide_request_link_micphone);
  }
}
