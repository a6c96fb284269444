/*
 * Screen for choosing a reason to report a video; it takes no intent extras. ReportVideoViewModel
 * owns the reason list and its adapter, and initView makes this activity the adapter's click
 * listener. Each click edits the isSelect flags. The clicked reason either becomes the only
 * selected one or, if it was already selected, is cleared. The whole list is then redrawn.
 */
package com.jalleto.dianbo.module.goods.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.base.BaseBindingActivity
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.adapter.ReportReasonAdapter
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportVideoBinding
import com.jalleto.dianbo.module.goods.viewmodel.ReportVideoViewModel

class ReportVideoActivity : BaseBindingActivity<GoodsActivityReportVideoBinding>(), BaseQuickAdapter.OnItemClickListener {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ReportVideoActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId() = R.layout.goods_activity_report_video

    override fun getViewModel(): BaseViewModel<*> {
        return ReportVideoViewModel(getBinding())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The listener is attached only if the binding, its view model and the adapter all exist
        // at this point; otherwise clicks go unhandled.
        getBinding()?.viewModel?.mReportReasonAdapter?.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Clicks coming from any other adapter are ignored.
        if (adapter is ReportReasonAdapter) {
            // Example: clicking position 2 while it is selected clears only that item; clicking it
            // while item 0 is selected marks item 2 and clears all the others.
            val item = getBinding()?.viewModel?.mReportReasonAdapter?.data?.get(position)
            if (item != null && item.isSelect) {
                item.isSelect = false
                adapter.notifyDataSetChanged()
            } else {
                // single choice: select only the clicked reason
                getBinding()?.viewModel?.mReportReasonAdapter?.data?.forEachIndexed { index, item ->
                    item.isSelect = index == position
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
