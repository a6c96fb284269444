/*
 * Binds a child comment row through data binding, and offers a helper that builds reply text with
 * a click span over the reply marker.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.adapter.multiadapter.provider.BaseItemProvider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemCommentChildNewBinding;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;
import com.jalleto.dianbo.module.goods.views.TextClickSpans;

public class ChildCommentProvider extends BaseItemProvider<CommentInfoModel, BaseViewHolder> {


    @Override
    public int layout() {
        return R.layout.goods_item_comment_child_new;
    }

    @Override
    public int viewType() {
        // Must equal the item type that child comments report, because CommentDialogMutiAdapter
        // routes rows by that value.
        return 2;
    }

    @Override
    public void convert(BaseViewHolder helper, CommentInfoModel item, int position) {
        // Binds to the already-inflated item view; executePendingBindings applies the model at
        // once, so a recycled row shows the new comment on this bind.
        GoodsItemCommentChildNewBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        binding.executePendingBindings();
    }


    /**
     * 拼接并设置回复评论
     */
    public SpannableString makeReplyCommentSpan(String userName, String replyName, String content) {
        // Text is the user name, the literal reply marker with its colon, then the content. The
        // click span covers the three characters right after the name: "Ann" and "ok" give
        // "Ann回复:ok", with the span on 3–6. Without a user name, no span is set.
        String replyComment = String.format("%s" + "回复" + ":" + "%s", userName, content);
        SpannableString replyCommentSpan = new SpannableString(replyComment);

        TextClickSpans replyNameClickSpans = new TextClickSpans() {
            @Override
            public void onClick(@NonNull View widget) {
            }
        };

        int startIndex = 0;
        if (!TextUtils.isEmpty(userName)) {
            startIndex = userName.length();
            replyCommentSpan.setSpan(replyNameClickSpans, startIndex, startIndex + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return replyCommentSpan;
    }

}
