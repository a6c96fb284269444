/*
 * Declares the typed handle for the user_item_comment_child_new layout, a second-level comment
 * row. It has ten final view fields and a bindable CommentInfoModel slot. Instances come from the
 * inflate and bind factories, which pass the layout id to the data binding library.
 * UserItemCommentChildNewBindingImpl fills the fields through the protected constructor. Callers
 * set the model with setModel, and the subclass later updates the avatar, texts, time and button
 * visibility from it.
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

/* 评论二级条目 */
public abstract class UserItemCommentChildNewBinding extends ViewDataBinding {
  /**
   * The four RoundButton fields are shown or hidden by the subclass. btnAuthor and btnFans follow
   * the comment's own isAuthor and isFans values; btnOriginAuthor and btnOriginFans follow the
   * same values on its replyTo.
   */
  @NonNull
  public final RoundButton btnAuthor;

  @NonNull
  public final RoundButton btnFans;

  @NonNull
  public final RoundButton btnOriginAuthor;

  @NonNull
  public final RoundButton btnOriginFans;

  @NonNull
  public final TextView commentReplyTv;

  @NonNull
  public final RadiusImageView icAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOriginNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected CommentInfoModel mModel;

  /**
   * Parameter order must match the order in which the subclass passes its bindings slots; a swap
   * would assign the wrong view to a field.
   */
  protected UserItemCommentChildNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAuthor, RoundButton btnFans,
      RoundButton btnOriginAuthor, RoundButton btnOriginFans, TextView commentReplyTv,
      RadiusImageView icAvatar, TextView tvContent, TextView tvNickname, TextView tvOriginNickname,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthor = btnAuthor;
    this.btnFans = btnFans;
    this.btnOriginAuthor = btnOriginAuthor;
    this.btnOriginFans = btnOriginFans;
    this.commentReplyTv = commentReplyTv;
    this.icAvatar = icAvatar;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvOriginNickname = tvOriginNickname;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model and requests a rebind; the views update later, not inside this
   * call.
   */
  public abstract void setModel(@Nullable CommentInfoModel model);

  @Nullable
  public CommentInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static UserItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters; with true, the row is also
    // added to root.
    return DataBindingUtil.<UserItemCommentChildNewBinding>inflate(inflater, R.layout.user_item_comment_child_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row has no parent layout parameters until a container adds
    // it.
    return DataBindingUtil.<UserItemCommentChildNewBinding>inflate(inflater, R.layout.user_item_comment_child_new, null, false, bindingComponent);
  }

  public static UserItemCommentChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserItemCommentChildNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout. The cast holds because the layout id maps to
    // a subclass of this type.
    return (UserItemCommentChildNewBinding)bind(bindingComponent, view, R.layout.user_item_comment_child_new);
  }
}
