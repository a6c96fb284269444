/*
 * Binds CommentModel items into user_item_list_comment rows: convert copies the name, comment text
 * and reply time into text views and hands the video cover to BindingConfig.loadImage.
 */
package com.jalleto.dianbo.module.user.adapter

import android.widget.ImageView

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig
import com.jalleto.dianbo.module.user.R
import com.jalleto.dianbo.module.user.models.CommentModel

class CommentAdapter(layoutId: Int = R.layout.user_item_list_comment,
                     data: List<CommentModel>? = null) :
        BaseQuickAdapter<CommentModel, BaseViewHolder>(layoutId, data) {

    /**
     * A null holder turns every call here into a no-op, while a null item still reaches the views
     * as null values.
     */
    override fun convert(helper: BaseViewHolder?, item: CommentModel?) {
        helper?.setText(R.id.name_tv, item?.name)
        helper?.setText(R.id.comment_content_tv, item?.commentContent)
        helper?.setText(R.id.comment_reply_tv, item?.replyTime)
        BindingConfig.loadImage(helper?.getView<ImageView>(R.id.video_cover_iv), item?.videoCover)
    }

}
