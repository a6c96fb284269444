package com.jalleto.dianbo.module.goods.adapter;

import android.widget.TextView;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.provider.BaseItemProvider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;

/**
 * Draws the expand/collapse row under a comment's replies (item type 3): "收起" once every
 * reply is shown, else the count of replies still folded, or "展开更多回复" after a first page.
 */
public class MoreCommentProvider extends BaseItemProvider<CommentInfoModel, BaseViewHolder> {

    @Override
    public int layout() {
        return R.layout.goods_item_comment_more;
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public void convert(BaseViewHolder helper, CommentInfoModel item, int position) {
        TextView tvMore = helper.itemView.findViewById(R.id.tv_more);
        if ("收起".equals(item.getContent())) {
            tvMore.setText("收起");
        } else if (item.getSubCommentNum() > 0) {
            tvMore.setText("展开" + item.getSubCommentNum() + "条回复");
        } else {
            tvMore.setText("展开更多回复");
        }
    }
}
