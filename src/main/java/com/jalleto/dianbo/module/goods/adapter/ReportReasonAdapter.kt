/*
 * Binds each ReportVideoReasonModel to its row through data binding. ReportVideoActivity changes
 * the isSelect flags and calls for a refresh, which runs this again for each row.
 */
package com.jalleto.dianbo.module.goods.adapter

import androidx.databinding.DataBindingUtil

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.databinding.GoodsItemListReportVideoBinding
import com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel

class ReportReasonAdapter @JvmOverloads constructor(
        layoutId: Int = R.layout.goods_item_list_report_video,
        data: List<ReportVideoReasonModel>? = null
) : BaseQuickAdapter<ReportVideoReasonModel, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder?, item: ReportVideoReasonModel?) {
        val binding = DataBindingUtil.bind<GoodsItemListReportVideoBinding>(helper?.itemView
        ?: return)
        binding?.model = item
        // Bindings run immediately, so the row shows the item's current selection state on this
        // pass rather than a frame later.
        binding?.executePendingBindings()
    }
}
