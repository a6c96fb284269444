/*
 * Comment list adapter that picks a row provider by each item's item type, with providers for
 * top-level, child and "more" comment rows.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.MultipleItemRvAdapter;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;

import java.util.List;

public class CommentDialogMutiAdapter extends MultipleItemRvAdapter<CommentInfoModel, BaseViewHolder> {


    public CommentDialogMutiAdapter(@Nullable List<CommentInfoModel> data) {
        super(data);
        finishInitialize();
    }

    @Override
    protected int getViewType(CommentInfoModel item) {
        // Must match one provider's viewType, e.g. 2 selects ChildCommentProvider.
        return item.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new HomeCommentProvider());
        mProviderDelegate.registerProvider(new ChildCommentProvider());
        mProviderDelegate.registerProvider(new MoreCommentProvider());
    }
}
