/*
 * Gives typed access to the comment item layout. It keeps final references to two badge buttons, a
 * round avatar image and three text views (content, nickname and time), plus the CommentInfoModel
 * they display. Every static `inflate` and `bind` overload ends in DataBindingUtil or
 * ViewDataBinding with R.layout.goods_item_comment_parent, supplies the default binding component
 * when none is passed, and casts the result to this type. A subclass must implement `setModel`.
 * `getModel` returns the stored field, which is null until a model is set.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;

public abstract class GoodsItemCommentParentBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnAuthor;

  @NonNull
  public final RoundButton btnFans;

  @NonNull
  public final RadiusImageView icAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CommentInfoModel mModel;

  /**
   * The views arrive already found in the inflated layout. The component, root and local field
   * count pass straight to ViewDataBinding, and the view fields are final, so they are fixed once
   * the object is built.
   */
  protected GoodsItemCommentParentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnAuthor, RoundButton btnFans, RadiusImageView icAvatar, TextView tvContent,
      TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthor = btnAuthor;
    this.btnFans = btnFans;
    this.icAvatar = icAvatar;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable CommentInfoModel model);

  @Nullable
  public CommentInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static GoodsItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without custom binding adapters need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root, and the method still returns this binding
    // rather than the parent.
    return (GoodsItemCommentParentBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_comment_parent, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout params from the XML root are not
    // applied until the caller adds the view somewhere.
    return (GoodsItemCommentParentBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item_comment_parent, null, false, component);
  }

  public static GoodsItemCommentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemCommentParentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a goods_item_comment_parent inflation, or the cast to this type
    // fails.
    return (GoodsItemCommentParentBinding)bind(component, view, R.layout.goods_item_comment_parent);
  }
}
