/*
 * Drives a paged comment list shown in a refresh-and-load-more recycler view. The constructor sets
 * up the divider, layout manager, adapter, callback and empty view, then starts the first refresh.
 * Refresh and load-more callbacks both go to requestData, which uses mNextPage as the page cursor
 * shared between calls. Each request calls UserApiService.indexcollect through CommonTransformer,
 * using the wrapper's loading view. A successful reply completes the list with locally built
 * CommentModel rows and moves the cursor to the reply's nextPage; any other reply only shows its
 * message as a toast.
 */
package com.jalleto.dianbo.module.user.viewmodel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.RxHttpUtils
import com.jalleto.dianbo.module.common.enums.LoadState
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver
import com.jalleto.dianbo.module.common.http.CommonTransformer
import com.jalleto.dianbo.module.common.models.BaseModel
import com.jalleto.dianbo.module.common.models.PageModel
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView
import com.jalleto.dianbo.module.common.views.EmptyView
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider
import com.jalleto.dianbo.module.user.R
import com.jalleto.dianbo.module.user.adapter.CommentAdapter
import com.jalleto.dianbo.module.user.databinding.UserActivityCommentBinding
import com.jalleto.dianbo.module.user.http.UserApiService
import com.jalleto.dianbo.module.user.models.CommentModel
import com.jalleto.dianbo.module.user.models.UserModel

/**
 * Registers itself as the wrapper's CallBack, so the wrapper's refresh and load-more triggers
 * arrive back in this class.
 */
class CommentViewModel(binding: UserActivityCommentBinding) :BaseViewModel<UserActivityCommentBinding>(binding),BaseRefreshAutoLoadMoreRecyclerView.CallBack{

    /**
     * The !! means a binding whose refreshRv is null throws NullPointerException while the object
     * is being constructed.
     */
    private  var  mRefreshAutoLoadMoreRecyclerView:BaseRefreshAutoLoadMoreRecyclerView = getBinding().refreshRv!!



    private var mBaseQuickAdapter: CommentAdapter
    private var mRefreshView: RecyclerView

    /**
     * Page number sent as the last argument of indexcollect. It starts at 1, returns to 1 on every
     * refresh and takes the reply's nextPage after each successful reply.
     */
    private var mNextPage = 1

    init {

        // The divider and layout manager go on the inner RecyclerView, while the adapter and
        // callback are set on the wrapper.
        mRefreshView = mRefreshAutoLoadMoreRecyclerView.recyclerView

        RecyclerViewDivider.Builder(mContext).size(UIUtil.getDimensionPixelSize(R.dimen.common_24_dp)).build().addTo(mRefreshView)
        mRefreshView.layoutManager = LinearLayoutManager(context)
        mBaseQuickAdapter = CommentAdapter()
        mRefreshAutoLoadMoreRecyclerView.setCallBack(this)
        mRefreshAutoLoadMoreRecyclerView.adapter = mBaseQuickAdapter

        mRefreshAutoLoadMoreRecyclerView.setEmptyView(EmptyView(binding.root.context)
                .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                .setGoneButtonTextContent(R.string.user_income_no_data)
                .setGoneButtonImageRes(R.drawable.user_msg_notice_icon))

        // Starting the first refresh here means that creating the view model is enough to request
        // page 1.
        requestData(LoadState.REFRESH_LOAD)
    }

    override fun onLoadMore() {
        requestData(LoadState.LOAD_MORE)
    }

    override fun onRefresh() {
        requestData(LoadState.REFRESH_LOAD)
    }


    private fun requestData(state: LoadState) {
        // Only a refresh resets the cursor. A load-more reuses the value stored by the last
        // successful reply: after replies with nextPage 2 and then 3, the next load-more asks for
        // page 3.
        if (state == LoadState.REFRESH_LOAD) {
            mNextPage = 1
        }

        // Only mNextPage changes between requests; the other two arguments are fixed.
        val api=RxHttpUtils.createApi(UserApiService::class.java).indexcollect(3,"0",mNextPage)
        api.compose(CommonTransformer.switchSchedulers(mRefreshAutoLoadMoreRecyclerView.loading))
                .subscribe(object :AbstractCommonObserver<BaseModel<PageModel<List<UserModel>>>>(context,mRefreshAutoLoadMoreRecyclerView.loading, "") {
                    override fun onSuccess(baseModel: BaseModel<PageModel<List<UserModel>>>) {
                        // When this is false the cursor is left unchanged, so the next load-more
                        // requests the same page again.
                        if (baseModel.isSuccess()) {
                            val data = baseModel.data
                            // The sample list is handed over only when page 1 was requested. The
                            // second argument is true when the response's nextPage is 0.
                            if (mNextPage == 1) {
                                //模拟假列表数据
                                val simulationList:ArrayList<CommentModel> = ArrayList()
                                // One instance is added four times, so all four rows refer to the
                                // same object.
                                val comment=CommentModel()
                                comment.name="haha"
                                comment.replyTime="回复了你的评论 08-29"
                                comment.commentContent="你真的哈就范德萨借款方但是附近啊收费"
                                comment.videoCover="http://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1089874897,1268118658&fm=26&gp=0.jpg"
                                comment.avatar="http://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=1089874897,1268118658&fm=26&gp=0.jpg"
                                simulationList.add(comment)
                                simulationList.add(comment)
                                simulationList.add(comment)
                                simulationList.add(comment)



                                mRefreshAutoLoadMoreRecyclerView.refreshComplete(simulationList,data.nextPage == 0)

                            } else {
                                // A later page ends the load-more; its rows are guides, not
                                // comments, so none is added to the sample list.
                                mRefreshAutoLoadMoreRecyclerView.loadMoreComplete(ArrayList<CommentModel>(), data.nextPage == 0)
                            }

                            // Runs after the list call, so the flag passed above is computed from
                            // this reply's nextPage before the cursor takes that value.
                            mNextPage = data.nextPage
                        } else {
                            // A reply without success shows its server message and does not call
                            // refreshComplete or loadMoreComplete.
                            showToast(baseModel.message)
                        }
                    }
                })
     }

}
