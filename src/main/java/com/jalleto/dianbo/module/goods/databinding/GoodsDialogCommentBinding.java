/*
 * Declares the view references and the two bindable variables (a comment dialog view model and a
 * click listener) for the goods_dialog_comment layout. It also offers static factories that
 * inflate or bind that layout. Each factory overload routes through DataBindingUtil with either
 * the given component or the default one, and the concrete subclass supplies the setters and the
 * update logic.
 */
package com.jalleto.dianbo.module.goods.databinding;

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
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.CommentDialogViewModel;

public abstract class GoodsDialogCommentBinding extends ViewDataBinding {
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
     * Subclass setters write these fields; the getters return whatever was last stored, null until
     * set.
     */
    @Bindable
    protected CommentDialogViewModel mViewmodel;
    @Bindable
    protected ViewOnClickListener mListener;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     */
    protected GoodsDialogCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, RelativeLayout rlComments, RelativeLayout rlHead
        , RecyclerView rvDialogLists, TextView tvCommentNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rlComments = rlComments;
        this.rlHead = rlHead;
        this.rvDialogLists = rvDialogLists;
        this.tvCommentNum = tvCommentNum;
    }

    /**
     * The implementing subclass decides whether setting this schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable CommentDialogViewModel viewmodel);
    @Nullable
    public CommentDialogViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setListener(@Nullable ViewOnClickListener listener);
    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies
     * layout parameters and the caller attaches the view.
     */
    @NonNull
    public static GoodsDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsDialogCommentBinding>inflate(inflater, R.layout.goods_dialog_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned
     * binding's root to a parent.
     */
    @NonNull
    public static GoodsDialogCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoodsDialogCommentBinding>inflate(inflater, R.layout.goods_dialog_comment, null, false, bindingComponent);
    }
    public static GoodsDialogCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from goods_dialog_comment instead of inflating a new one.
     */
    public static GoodsDialogCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (GoodsDialogCommentBinding)bind(bindingComponent, view, R.layout.goods_dialog_comment);
    }
}
