/*
 * Holds typed references to the views of the user_item_comment_parent layout: two round buttons, a
 * round avatar image and three text views, plus the comment model bound to them. Callers get an
 * instance through one of the static inflate or bind methods. All of them end in DataBindingUtil
 * with R.layout.user_item_comment_parent, and they use the default DataBindingComponent when no
 * component is passed. The concrete subclass implements setModel, stores the model in mModel
 * (which getModel returns) and schedules the views to be refreshed from it.
 */
package com.jalleto.dianbo.module.user.databinding;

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
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.models.CommentInfoModel;

public abstract class UserItemCommentParentBinding extends ViewDataBinding {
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
   * The views arrive already located in the inflated layout, in the order the subclass passes
   * them, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected UserItemCommentParentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAuthor, RoundButton btnFans,
      RadiusImageView icAvatar, TextView tvContent, TextView tvNickname,
      TextView tvTime) {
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
  public static UserItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserItemCommentParentBinding>inflate(inflater, R.layout.user_item_comment_parent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout params from a container and the
   * caller must add it to one.
   */
  @NonNull
  public static UserItemCommentParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemCommentParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<UserItemCommentParentBinding>inflate(inflater, R.layout.user_item_comment_parent, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from user_item_comment_parent; the cast assumes
   * the view really came from that layout.
   */
  public static UserItemCommentParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemCommentParentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (UserItemCommentParentBinding)bind(component, view, R.layout.user_item_comment_parent);
  }
}
