/*
 * Sets up a notice list in a refresh-and-load-more recycler view in the same way as the comment
 * screen. Here, requestData makes no request. It hides the loading view, builds eight rows from
 * one MessageNoticeModel and reports them through refreshComplete with the flag set to true.
 * Refresh and load-more both lead to that same result, and mNextPage is reset on refresh but never
 * read.
 */
package com.jalleto.dianbo.module.user.viewmodel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.dianbo.module.common.enums.LoadState
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView
import com.jalleto.dianbo.module.common.views.EmptyView
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider
import com.jalleto.dianbo.module.user.R
import com.jalleto.dianbo.module.user.adapter.MessageNoticeAdapter
import com.jalleto.dianbo.module.user.databinding.UserActivityNoticeBinding
import com.jalleto.dianbo.module.user.models.MessageNoticeModel

class NotifyViewModel(binding: UserActivityNoticeBinding) :BaseViewModel<UserActivityNoticeBinding>(binding),BaseRefreshAutoLoadMoreRecyclerView.CallBack{

    private  var  mRefreshAutoLoadMoreRecyclerView:BaseRefreshAutoLoadMoreRecyclerView = getBinding().refreshRv!!

    private var mBaseQuickAdapter: MessageNoticeAdapter
    private var mRefreshView: RecyclerView

    /**
     * Reset to 1 by a refresh, but no request in this class reads it.
     */
    private var mNextPage = 1

    init {

        mRefreshView = mRefreshAutoLoadMoreRecyclerView.recyclerView

        RecyclerViewDivider.Builder(mContext).size(UIUtil.getDimensionPixelSize(R.dimen.common_24_dp)).build().addTo(mRefreshView)
        mRefreshView.layoutManager = LinearLayoutManager(context)
        mBaseQuickAdapter = MessageNoticeAdapter()
        mRefreshAutoLoadMoreRecyclerView.setCallBack(this)
        mRefreshAutoLoadMoreRecyclerView.adapter = mBaseQuickAdapter

        mRefreshAutoLoadMoreRecyclerView.setEmptyView(EmptyView(binding.root.context)
                .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                .setGoneButtonTextContent(R.string.user_income_no_data)
                .setGoneButtonImageRes(R.drawable.user_recharge_no_data))

        // The first fill happens during construction, with no delay from the network.
        requestData(LoadState.REFRESH_LOAD)
    }

    override fun onLoadMore() {
        // A load-more also ends in refreshComplete, because requestData does not use the state
        // beyond resetting the cursor.
        requestData(LoadState.LOAD_MORE)
    }

    override fun onRefresh() {
        requestData(LoadState.REFRESH_LOAD)
    }


    private fun requestData(state: LoadState) {
        if (state == LoadState.REFRESH_LOAD) {
            mNextPage = 1
        }

        MessageNoticeModel()
        // No transformer or observer is involved here, so the loading view is hidden directly.
        mRefreshAutoLoadMoreRecyclerView.loading.visibility=View.GONE
        // Eight entries of the same MessageNoticeModel instance, so changing one row's fields
        // changes every row.
        val simulationList:ArrayList<MessageNoticeModel> = ArrayList()
        val model=MessageNoticeModel()
        model.title="我是title"
        model.content="我是content,我是content,我是content,我是content,我是content,"
        model.reportTime="2020-11-28 15:17:19"
        model.commentContent="我是内容范德萨发士大夫的是"
        model.author="我是\uD83D\uDC37"
        simulationList.add(model)
        simulationList.add(model)
        simulationList.add(model)
        simulationList.add(model)
        simulationList.add(model)
        simulationList.add(model)
        simulationList.add(model)
        simulationList.add(model)
        // Always passes true, the same flag CommentViewModel sets when nextPage is 0.
        mRefreshAutoLoadMoreRecyclerView.refreshComplete(simulationList,true)
    }
}
