/*
 * Typed holder for the comment-reply item layout. It exposes eleven views: four RoundButton
 * badges, two for the commenter and two tied to the comment replied to, plus the reply TextView,
 * avatar, tag row, content, nickname, replied-to nickname and time. It also holds a bindable
 * CommentInfoModel. Callers inflate or bind through the static overloads and then hand a model to
 * setModel. The subclass implements setModel to store mModel and schedule the rebind that fills
 * those views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public abstract class GoodsItemCommentChildNewBinding extends ViewDataBinding {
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
  public final RelativeLayout rlTag;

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
   * The eleven views must arrive in this exact order. Swapping two views of the same type would
   * still compile but fill the wrong fields.
   */
  protected GoodsItemCommentChildNewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAuthor, RoundButton btnFans, RoundButton btnOriginAuthor,
      RoundButton btnOriginFans, TextView commentReplyTv, RadiusImageView icAvatar,
      RelativeLayout rlTag, TextView tvContent, TextView tvNickname, TextView tvOriginNickname,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthor = btnAuthor;
    this.btnFans = btnFans;
    this.btnOriginAuthor = btnOriginAuthor;
    this.btnOriginFans = btnOriginFans;
    this.commentReplyTv = commentReplyTv;
    this.icAvatar = icAvatar;
    this.rlTag = rlTag;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvOriginNickname = tvOriginNickname;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model in mModel and request a rebind. Null is accepted: texts are
   * then bound as null and every badge, along with the reply views, becomes GONE.
   */
  public abstract void setModel(@Nullable CommentInfoModel model);

  @Nullable
  public CommentInfoModel getModel() {
    // Returns the last model passed to setModel, or null if none was set.
    return mModel;
  }

  @NonNull
  public static GoodsItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id is fixed, so the cast to this type always matches the inflated view.
    return (GoodsItemCommentChildNewBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_comment_child_new, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsItemCommentChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent; the caller must attach the returned root.
    return (GoodsItemCommentChildNewBinding)DataBindingUtil.inflate(inflater, R.layout.goods_item_comment_child_new, null, false, component);
  }

  public static GoodsItemCommentChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsItemCommentChildNewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view; it must come from goods_item_comment_child_new for the cast to hold.
    return (GoodsItemCommentChildNewBinding)bind(component, view, R.layout.goods_item_comment_child_new);
  }
}
