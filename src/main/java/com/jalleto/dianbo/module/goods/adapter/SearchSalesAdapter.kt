/*
 * Binds SearchSalesModel rows through data binding. It then replaces the nickname view's text with
 * the item's nicknameHighlight parsed as HTML, so the marked-up keyword appears styled.
 */
package com.jalleto.dianbo.module.goods.adapter

import android.os.Build
import android.text.Html
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchSalesBinding
import com.jalleto.dianbo.module.goods.model.SearchSalesModel

class SearchSalesAdapter @JvmOverloads constructor(layoutId: Int = R.layout.goods_item_search_sales, data: List<SearchSalesModel>? = null) : BaseQuickAdapter<SearchSalesModel, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: SearchSalesModel?) {
        val model = DataBindingUtil.bind<GoodsItemSearchSalesBinding>(helper?.itemView
                ?: return)
        // Pending bindings run before the nickname is set, so if the layout also binds that view,
        // the HTML text written below is the one that stays.
        model?.model = item
        model?.executePendingBindings()
        // nickname carries HTML highlight markup for the search keyword
        var tvName = helper?.getView<TextView>(R.id.tv_nickname)
        // The flags overload of fromHtml exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvName?.text = Html.fromHtml(item?.nicknameHighlight, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvName?.text = Html.fromHtml(item?.nicknameHighlight)
        }
    }
}
