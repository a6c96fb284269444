/*
 * Declares the typed binding for the goods_item_live_onlook_avatar layout. It holds five view
 * references, set once by the constructor, and one bindable UserInfo model whose setter is left
 * abstract for the concrete subclass. Static inflate and bind overloads pass that layout id to
 * DataBindingUtil or ViewDataBinding.bind and cast the result. The overloads without a component
 * use the default DataBindingComponent.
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

import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;

public abstract class GoodsItemLiveOnlookAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgConstRank;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgRankOneCrown;

  @NonNull
  public final RadiusImageView onlookAvatarIm;

  @NonNull
  public final TextView tvCost;

  /**
   * Holds the last value passed to setModel, null until set; the concrete binding reads its head
   * URL for the avatar image.
   */
  @Bindable
  protected UserInfo mModel;

  /**
   * GoodsItemLiveOnlookAvatarBindingImpl passes 0 local fields, so the model is not observed for
   * property changes.
   */
  protected GoodsItemLiveOnlookAvatarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgConstRank, ImageView imgOnline, ImageView imgRankOneCrown,
      RadiusImageView onlookAvatarIm, TextView tvCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgConstRank = imgConstRank;
    this.imgOnline = imgOnline;
    this.imgRankOneCrown = imgRankOneCrown;
    this.onlookAvatarIm = onlookAvatarIm;
    this.tvCost = tvCost;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; getModel only returns
   * the stored field.
   */
  public abstract void setModel(@Nullable UserInfo model);

  @Nullable
  public UserInfo getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsItemLiveOnlookAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveOnlookAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only for the
    // inflated view's layout parameters.
    return (GoodsItemLiveOnlookAvatarBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_onlook_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemLiveOnlookAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemLiveOnlookAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent: the view comes back detached and the layout root's XML layout parameters are
    // ignored.
    return (GoodsItemLiveOnlookAvatarBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_live_onlook_avatar, null, false, component);
  }

  public static GoodsItemLiveOnlookAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static GoodsItemLiveOnlookAvatarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (GoodsItemLiveOnlookAvatarBinding)bind(component, view, R.layout.goods_item_live_onlook_avatar);
  }
}
