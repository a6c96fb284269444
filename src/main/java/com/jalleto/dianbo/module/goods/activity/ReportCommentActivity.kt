/*
 * Screen for reporting a video: start puts the video id into the launch intent, and getViewModel
 * reads it back to build ReportCommentViewModel. initView registers this activity on both radio
 * groups. Any change in either group sends the tag of the checked button to the view model's
 * reportComment. It can also be opened by its route path, but the id extra is still required then.
 */
package com.jalleto.dianbo.module.goods.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalleto.dianbo.module.common.base.BaseBindingActivity
import com.jalleto.dianbo.module.common.utils.Constants
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportCommentBinding
import com.jalleto.dianbo.module.goods.viewmodel.ReportCommentViewModel

/**
 * @description 举报
 */
@Route(path = "/goods/reportComment")
class ReportCommentActivity : BaseBindingActivity<GoodsActivityReportCommentBinding>(), RadioGroup.OnCheckedChangeListener {


    companion object {
        fun start(context: Context, videoId: String) {
            val starter = Intent(context, ReportCommentActivity::class.java)
            starter.putExtra(Constants.Goods.VIDEO_ID, videoId)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId() = R.layout.goods_activity_report_comment

    override fun getViewModel(): BaseViewModel<*> {
        // The id extra is mandatory: if the activity is launched without it, the !! throws while
        // the view model is being built.
        return ReportCommentViewModel(getBinding(), intent.getStringExtra(Constants.Goods.VIDEO_ID)!!)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getBinding()?.reportReasonRg?.setOnCheckedChangeListener(this)
        getBinding()?.reportInfringementRightsRg?.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // checkedId is looked up across the whole activity layout, so this one handler serves both
        // groups.
        val rb = findViewById<RadioButton>(checkedId)!!
        // Each radio button's tag must be a String, or this cast fails.
        val tag = rb.tag as String
        getBinding()?.viewModel?.reportComment(tag)
    }
}
