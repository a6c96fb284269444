/*
 * Declares the comment dialog's binding: public references to the close icon, header, comment
 * list, count text and comments container, plus two bindable variables, a click listener and a
 * CommentDialogViewModel. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views; the getters just return the stored fields. Static inflate and bind methods
 * create or attach a binding for the user_dialog_comment layout and use the default
 * DataBindingComponent when none is passed.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.CommentDialogViewModel;

public abstract class UserDialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlComments;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvDialogLists;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Protected so the implementing subclass can store it directly in its setter; getListener reads
   * it back.
   */
  @Bindable
  protected ViewOnClickListener mListener;

  @Bindable
  protected CommentDialogViewModel mViewmodel;

  /**
   * Called by the implementing subclass with views it has already located; the local field count
   * goes unchanged to ViewDataBinding.
   */
  protected UserDialogCommentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout rlComments, RelativeLayout rlHead,
      RecyclerView rvDialogLists, TextView tvCommentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlComments = rlComments;
    this.rlHead = rlHead;
    this.rvDialogLists = rvDialogLists;
    this.tvCommentNum = tvCommentNum;
  }

  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable CommentDialogViewModel viewmodel);

  @Nullable
  public CommentDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static UserDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<UserDialogCommentBinding>inflate(inflater, R.layout.user_dialog_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UserDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return DataBindingUtil.<UserDialogCommentBinding>inflate(inflater, R.layout.user_dialog_comment, null, false, bindingComponent);
  }

  public static UserDialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserDialogCommentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // user_dialog_comment.
    return (UserDialogCommentBinding)bind(bindingComponent, view, R.layout.user_dialog_comment);
  }
}
