/*
 * Supplies the layout and binding for the rows of item type 1 in a multi-type comment list,
 * binding each CommentInfoModel to its row.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.provider.BaseItemProvider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemCommentParentBinding;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;

/**
 * Draws top-level comment rows (item type 1) with data binding.
 */
public class HomeCommentProvider extends BaseItemProvider<CommentInfoModel, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.goods_item_comment_parent;
    }

    @Override
    public int viewType() {
        // Must equal the type the list reports for top-level comments, or this provider is not
        // picked for them.
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, CommentInfoModel item, int position) {
        GoodsItemCommentParentBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        // Applies the model now rather than on the next frame, so a recycled row does not briefly
        // show the previous comment.
        binding.executePendingBindings();
    }
}
