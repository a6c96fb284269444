/*
 * Shows comment entries as a list with several row kinds. Each item's own getItemType value is
 * returned as its view type, and the rows are drawn by the three providers that
 * registerItemProvider hands to the provider delegate. The constructor passes the list, which may
 * be null, to the base adapter and then calls finishInitialize. Which provider draws a given row
 * therefore depends on the type code carried by that item's data.
 */
package com.jalleto.dianbo.module.user.adapter;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.MultipleItemRvAdapter;
import com.jalleto.dianbo.module.goods.adapter.ChildCommentProvider;
import com.jalleto.dianbo.module.goods.adapter.HomeCommentProvider;
import com.jalleto.dianbo.module.goods.adapter.MoreCommentProvider;
import com.jalleto.dianbo.module.user.models.CommentInfoModel;

import java.util.List;

/**
 * The user module's comment list: top-level, reply and expand/collapse rows, drawn by the goods
 * module's providers (the user comment is a goods comment).
 */
public class CommentDialogMutiAdapter extends MultipleItemRvAdapter<CommentInfoModel, BaseViewHolder> {

    public CommentDialogMutiAdapter(@Nullable List<CommentInfoModel> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(CommentInfoModel item) {
        return item.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new HomeCommentProvider());
        mProviderDelegate.registerProvider(new ChildCommentProvider());
        mProviderDelegate.registerProvider(new MoreCommentProvider());
    }
}
