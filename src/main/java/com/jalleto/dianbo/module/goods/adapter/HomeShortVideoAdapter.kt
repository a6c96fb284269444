/*
 * Binds ShortVideoModel items into a two-column grid of cards. Each card is half the screen wide,
 * with a height of four thirds of its width, and gets margins based on its column. Its description
 * is parsed from HTML. The from value passed to the constructor decides whether that description
 * is shown; only the value 1 shows it.
 */
package com.jalleto.dianbo.module.goods.adapter

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder
import com.jalleto.dianbo.module.common.models.ShortVideoModel
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.databinding.GoodsItemHomeVideoBinding

class HomeShortVideoAdapter @JvmOverloads constructor(
        layoutId: Int = R.layout.goods_item_home_video,
        data: List<ShortVideoModel>? = null,
        var from: Int = 0
) : BaseQuickAdapter<ShortVideoModel, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: ShortVideoModel?) {
        val binding = helper?.itemView?.let { DataBindingUtil.bind<GoodsItemHomeVideoBinding>(it) }
        binding!!.model = item
        binding.executePendingBindings()
        val params = binding.rlItem.layoutParams as RelativeLayout.LayoutParams
        params.width = UIUtil.getScreenWidth() / 2
        // Example: on a 1080 px wide screen the card is 540 px wide and 720 px tall, before
        // margins are applied.
        params.height = params.width * 4 / 3
        // two columns: wider outer margin, narrower gap in the middle
        if (helper!!.adapterPosition % 2 == 0) {
            // Even positions form the left column: 7dp outside and 3.5dp inside. The right column
            // mirrors this, so the middle gap adds up to 7dp, the same as each outer edge.
            params.setMargins(UIUtil.dip2px(7f), 0, UIUtil.dip2px(3.5f), UIUtil.dip2px(7f))
        } else if (helper.adapterPosition % 2 == 1) {
            params.setMargins(UIUtil.dip2px(3.5f), 0, UIUtil.dip2px(7f), UIUtil.dip2px(7f))
        }
        binding.rlItem.layoutParams = params

        var tvDesc = helper?.getView<TextView>(R.id.tv_content)
        if(Build.VERSION.SDK_INT>=24){
            // The flags overload of fromHtml exists only from API 24; older devices use the
            // single-argument form below.
            tvDesc?.text = Html.fromHtml(item?.description,Html.FROM_HTML_MODE_LEGACY)
        }else{
            tvDesc?.text = Html.fromHtml(item?.description)
        }
        // Visibility is set on every bind because recycled views would otherwise keep the state
        // from their previous item.
        if (from == 1) {
            tvDesc!!.visibility = View.VISIBLE
        } else {
            tvDesc!!.visibility = View.GONE
        }

    }
}
