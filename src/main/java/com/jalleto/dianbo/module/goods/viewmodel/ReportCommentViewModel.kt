/*
 * Sends a report about a video's comment and closes the screen when the server accepts it.
 */
package com.jalleto.dianbo.module.goods.viewmodel

import android.app.Activity

import com.allen.library.RxHttpUtils
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver
import com.jalleto.dianbo.module.common.http.CommonTransformer
import com.jalleto.dianbo.module.common.models.BaseModel
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityReportCommentBinding
import com.jalleto.dianbo.module.goods.http.GoodsApiService

class ReportCommentViewModel(binding: GoodsActivityReportCommentBinding, private val videoId: String) : BaseViewModel<GoodsActivityReportCommentBinding>(binding) {

    companion object {
        const val ABUSE = "abuse"
        const val HARASS = "harass"
    }

    /**
     * The two known codes go as reason with no content; any other text goes as content with no
     * reason. For example "harass" sends reason harass, while "too loud" sends content "too loud";
     * a null input sends neither.
     */
    fun reportComment(reportReason: String?) {
        //reportReason(举报原因)  harass/abuse
        //对于其他原因，会传输报告的内容（String 类型）
        var reason: String? = null
        var content: String? = reportReason
        if (reportReason.equals(ABUSE) || reportReason.equals(HARASS)) {
            reason = reportReason
            content = null
        }
        RxHttpUtils.createApi(GoodsApiService::class.java).reportComment(videoId, content, reason)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(object : AbstractCommonObserver<BaseModel<Any>>(getContext()) {
                    override fun onSuccess(baseModel: BaseModel<Any>) {
                        // Both outcomes show the server message; only success finishes the screen,
                        // which requires the context to be an Activity.
                        if (baseModel.isSuccess()) {
                            showToast(baseModel.message)
                            (getContext() as Activity).finish()
                        } else {
                            showToast(baseModel.message)
                        }
                    }
                })
    }

}
