/*
 * Builds the short-video report screen: a three-column grid of report reasons read from a string
 * array resource, and a live character counter for the report text box. The init block attaches
 * the divider, layout manager and adapter before filling the adapter, and registers this object as
 * the text box's TextWatcher so each edit refreshes the counter.
 */
package com.jalleto.dianbo.module.goods.viewmodel

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.adapter.ReportReasonAdapter
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportVideoBinding
import com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel

/**
 *
 * @Description:     类描述:短视频举报
 * 1.创建adapter RecyclerViewDivider
 * 2.给RecyclerView添加adapter
 */
class ReportVideoViewModel(binding: GoodsActivityReportVideoBinding) : BaseViewModel<GoodsActivityReportVideoBinding>(binding), TextWatcher {
    /**
     * Assigned once in init and filled by getReportReason; it must exist before that call.
     */
    var mReportReasonAdapter : ReportReasonAdapter//举报原因 adapter
    init {
        val recyclerViewDivider = RecyclerViewDivider.Builder(mContext).size(UIUtil.getDimensionPixelSize(R.dimen.common_11_dp)).build()
        recyclerViewDivider.addTo(mBinding.reportReasonRv)

        mReportReasonAdapter = ReportReasonAdapter()
        mBinding.reportReasonRv.layoutManager = GridLayoutManager(context, 3)
        mBinding.reportReasonRv.adapter = mReportReasonAdapter

        //添加TextWatcher
        mBinding.reportContentEt.addTextChangedListener(this)

        // Runs last because it writes into mReportReasonAdapter, which is only assigned above.
        getReportReason()
    }

    //获得列表数据
    private fun getReportReason(){
        val stringArray = context.resources.getStringArray(R.array.goods_report_reason_array)
        val dataList = ArrayList<ReportVideoReasonModel>()
        // Each array entry becomes one model in resource order, so the grid shows the reasons in
        // the same order.
        for (reasonStr in stringArray){
            val reasonModel = ReportVideoReasonModel()
            reasonModel.reason = reasonStr
            dataList.add(reasonModel)
        }
        mReportReasonAdapter.setNewData(dataList)
    }

    override fun afterTextChanged(s: Editable?) {
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The counter shows the current length over a fixed 200, e.g. 15 typed characters display
        // "15/200".
        mBinding.fontNumHintTv.text = s?.length.toString()+"/200"
    }
}
