/*
 * Drives a two-column short-video grid for one tab chosen by mTabType: 1 loads from the recommend
 * endpoint with the device's coordinates, 2 loads from the focus endpoint with the cached user id.
 * Pull-to-refresh and the adapter's load-more both dispatch on mTabType to the matching loader.
 * Both loaders share mCurrentPage: a refresh resets it to 1, each successful reply copies the
 * server's nextPage into it, and a value of 0 ends paging. The init block at the end builds the
 * empty view and adapter, registers the listeners and then starts the first refresh. Tapping an
 * item opens the video route with the loaded list, page and tab.
 */
package com.jalleto.dianbo.module.goods.viewmodel

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.RxHttpUtils
import com.allen.library.utils.ToastUtils
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter
import com.jalleto.dianbo.module.common.enums.LoadState
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver
import com.jalleto.dianbo.module.common.http.CommonTransformer
import com.jalleto.dianbo.module.common.models.BaseModel
import com.jalleto.dianbo.module.common.models.PageModel
import com.jalleto.dianbo.module.common.models.ShortVideoModel
import com.jalleto.dianbo.module.common.models.UserInfoCache
import com.jalleto.dianbo.module.common.utils.Constants
import com.jalleto.dianbo.module.common.utils.EmptyUtil
import com.jalleto.dianbo.module.common.utils.Event
import com.jalleto.dianbo.module.common.utils.EventBusUtils
import com.jalleto.dianbo.module.common.utils.LocationHelper
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.common.views.EmptyView
import com.jalleto.dianbo.module.goods.R
import com.jalleto.dianbo.module.goods.adapter.HomeShortVideoAdapter
import com.jalleto.dianbo.module.goods.databinding.GoodsShortVideoFragmentBinding
import com.jalleto.dianbo.module.goods.http.GoodsApiService
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 短视屏聚焦和推荐视频ViewModel
 */
class ShortVideoViewModel(binding: GoodsShortVideoFragmentBinding, val mTabType: Int) :
        BaseViewModel<GoodsShortVideoFragmentBinding>(binding), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Page number sent with the next request; set to 1 in init and on refresh, then replaced by
     * each reply's nextPage, with 0 meaning no more pages.
     */
    private var mCurrentPage: Int
    private var mShortVideoFocusAdapter: HomeShortVideoAdapter?
    private var emptyView:View?

    private fun recommendData(loadState: LoadState) {
        // Refresh always restarts from page 1, while load-more keeps the page left by the last
        // successful reply.
        if (loadState == LoadState.REFRESH_LOAD) {
            mCurrentPage = 1
        }
        // Coordinates are read from the LocationHelper singleton at request time, so each page
        // uses the latest known location.
        val instance = LocationHelper.getInstance()
        val latitude = instance.latitude
        val longitude = instance.longitude
        RxHttpUtils.createApi(GoodsApiService::class.java)
                .shortVideoRecommend(latitude,longitude,mCurrentPage.toString())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(object : AbstractCommonObserver<BaseModel<PageModel<List<ShortVideoModel>>>>(context) {
                    override fun onError(errorMsg: String) {
                        super.onError(errorMsg)
                        // A failed request stops the refresh indicator and ends the load-more state. The list contents are
                        // left as they were.
                        mBinding.homeRefreshLayout.finishRefresh()
                        if (LoadState.LOAD_MORE == loadState) mShortVideoFocusAdapter?.loadMoreComplete()
                    }

                    override fun onSuccess(response: BaseModel<PageModel<List<ShortVideoModel>>>) {
                        if (response.isSuccess){
                            // nextPage is copied only when EmptyUtil reports it non-empty;
                            // otherwise mCurrentPage keeps its value. Example: refresh sends "1",
                            // the reply gives nextPage 2, and the next load-more sends "2".
                            if (!EmptyUtil.isEmpty(response.data.nextPage)) {
                                mCurrentPage = response.data.nextPage
                            }
                            if (LoadState.REFRESH_LOAD == loadState) {
                                mBinding.homeRefreshLayout.finishRefresh()
                                // 下拉刷新返回空数据时配置emptyView
                                mShortVideoFocusAdapter?.setNewData(response.data?.items)
                                // On an empty refresh the adapter has already been cleared by
                                // setNewData; the empty view is set and the return skips the
                                // loadMoreEnd check below.
                                if (response.data.items == null || response.data.items?.size == 0){
                                    mShortVideoFocusAdapter?.setEmptyView(emptyView)
                                    return
                                }

                            } else if (LoadState.LOAD_MORE == loadState) {
                                // addData appends after the existing items, and loadMoreComplete
                                // lets the adapter request the next page again.
                                mShortVideoFocusAdapter?.addData(response.data.items)
                                mShortVideoFocusAdapter?.loadMoreComplete()
                            }
                            // Checked after both refresh and load-more, so a reply that set the
                            // page to 0 stops further load-more requests.
                            if (mCurrentPage == 0) {
                                mShortVideoFocusAdapter?.loadMoreEnd()
                            }
                        }else{
                            // An unsuccessful response ends the refresh or load-more state, and shows a toast only when a message
                            // is present.
                            mBinding.homeRefreshLayout.finishRefresh()
                            if (LoadState.LOAD_MORE == loadState) mShortVideoFocusAdapter?.loadMoreComplete()
                            if (!EmptyUtil.isEmpty(response.message)){
                                ToastUtils.showToast(response.message)
                            }
                        }
                    }
                })
    }

    /**
     * Follows the same flow as recommendData and shares mCurrentPage; only the endpoint and its
     * first argument, the cached user id instead of coordinates, differ.
     */
    private fun requestData(loadState: LoadState) {
        if (loadState == LoadState.REFRESH_LOAD) {
            mCurrentPage = 1
        }
        
        RxHttpUtils.createApi(GoodsApiService::class.java)
                .shortVideoFocus(UserInfoCache.getInstance().userId,mCurrentPage.toString())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(object : AbstractCommonObserver<BaseModel<PageModel<List<ShortVideoModel>>>>(context) {
                    override fun onError(errorMsg: String) {
                        super.onError(errorMsg)
                        mBinding.homeRefreshLayout.finishRefresh()
                        if (LoadState.LOAD_MORE == loadState) mShortVideoFocusAdapter?.loadMoreComplete()
                    }

                    override fun onSuccess(response: BaseModel<PageModel<List<ShortVideoModel>>>) {
                        if (response.isSuccess){
                            if (!EmptyUtil.isEmpty(response.data.nextPage)) {
                                mCurrentPage = response.data.nextPage
                            }
                            if (LoadState.REFRESH_LOAD == loadState) {
                                mBinding.homeRefreshLayout.finishRefresh()
                                // 下拉刷新返回空数据时配置emptyView
                                mShortVideoFocusAdapter?.setNewData(response.data?.items)
                                if (response.data.items == null || response.data.items?.size == 0){
                                    mShortVideoFocusAdapter?.setEmptyView(emptyView)
                                    return
                                }

                            } else if (LoadState.LOAD_MORE == loadState) {
                                mShortVideoFocusAdapter?.addData(response.data.items)
                                mShortVideoFocusAdapter?.loadMoreComplete()
                            }
                            if (mCurrentPage == 0) {
                                mShortVideoFocusAdapter?.loadMoreEnd()
                            }
                        }else{
                            mBinding.homeRefreshLayout.finishRefresh()
                            if (LoadState.LOAD_MORE == loadState) mShortVideoFocusAdapter?.loadMoreComplete()
                            if (!EmptyUtil.isEmpty(response.message)){
                                ToastUtils.showToast(response.message)
                            }
                        }
                    }
                })
    }

    /**
     * Pull-to-refresh entry point; mTabType 1 reloads recommendations, 2 reloads the focus list,
     * and any other value sends no request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (mTabType == 1){
            recommendData(LoadState.REFRESH_LOAD)
        }else if (mTabType == 2) {
            requestData(LoadState.REFRESH_LOAD)
        }
    }

    override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
    ) {
        // The adapter's data is cast to ArrayList<ShortVideoModel> because the route needs a
        // parcelable ArrayList; the whole loaded list is passed, and position picks the tapped
        // item.
        val adapterList:ArrayList<ShortVideoModel> = adapter?.data as ArrayList<ShortVideoModel>
        val videoId:String = adapterList[position].id
        val shoppingGuideInfoModel = SalesmanInfoModel()
        // salesmanId is converted with toInt() and passed to the next screen in a
        // SalesmanInfoModel as a serializable extra.
        shoppingGuideInfoModel.salesmanId = adapterList[position].salesmanId.toInt()
        // Along with the list, the next screen receives the tapped video's id, mCurrentPage, the
        // tab type and a fixed VIDEO_FROM of 1.
        ARouter.getInstance().build("/goods/shortVideo")
                .withParcelableArrayList(Constants.Goods.VIDEO_LIST_DATA,adapterList)
                .withString(Constants.Goods.VIDEO_ID,videoId)
                .withInt(Constants.Goods.VIDEO_PAGE,mCurrentPage)
                .withInt(Constants.Goods.VIDEO_FROM,1)
                .withInt(Constants.Goods.VIDEO_TYPE,mTabType)
                .withSerializable(Constants.Goods.SHOPPING_GUIDE_INFO, shoppingGuideInfoModel)
                .navigation()
    }

    /**
     * Called by the adapter when the user scrolls near the end; dispatches on mTabType the same
     * way as onRefresh.
     */
    override fun onLoadMoreRequested() {
        if (mTabType == 1){
            recommendData(LoadState.LOAD_MORE)
        }else if (mTabType == 2) {
            requestData(LoadState.LOAD_MORE)
        }
    }

    // mTabType: 1 推荐, 2 关注
    private fun getEmptyView():View?{
        var view:View? = null
        // Tab 2 gets an empty view with a clickable button that posts event 65648 through
        // EventBusUtils; tab 1 gets one without a button; any other tab gets null.
        when(mTabType){
            2 -> {
                 view = EmptyView(context)
                    .updateEmptyType(EmptyView.VISIBLE_BUTTON_EMPTY_VIEW)
                    .setVisibleButtonTextContent(R.string.goods_go_to_recomend_guide)
                    .setVisibleButtonIconImageRes(R.drawable.goods_default_icon_focus)
                    .setVisibleButtonClickTextContent(R.string.goods_video_follow_empty_hint)
                    // 点击按钮发送切换到推荐的事件
                    .setEmptyButtonClickListener(EmptyView.EmptyButtonClickListener { EventBusUtils.sendEvent(Event<Any>(65648)) })
            }
            1 -> {
                view = EmptyView(context).updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                        .setGoneButtonImageRes(R.drawable.goods_default_icon_live)
                        .setGoneButtonParentHeightWrapContent()
                        .setGoneButtonTextContent(R.string.goods_home_empty_video_hint)
            }
        }
        return view
    }
    /**
     * Runs at construction, after the property declarations above, so mCurrentPage and emptyView
     * are set before any request is made.
     */
    init {
        mCurrentPage = 1
        // Built once and reused every time a refresh returns no items.
        emptyView = getEmptyView()
        mBinding.recycler.layoutManager = GridLayoutManager(mContext,2)
        mShortVideoFocusAdapter  = HomeShortVideoAdapter()
        mShortVideoFocusAdapter?.onItemClickListener = this
        mBinding.homeRefreshLayout.setOnRefreshListener(this)
        // Passing the RecyclerView ties load-more detection to scrolling in that list.
        mShortVideoFocusAdapter?.setOnLoadMoreListener(this,mBinding.recycler)

        mBinding.recycler.adapter = mShortVideoFocusAdapter
        // The first load starts only after the adapter is attached, because the response callbacks
        // write into mShortVideoFocusAdapter.
        if (1 == mTabType){
            recommendData(LoadState.REFRESH_LOAD)
        }else if (2 == mTabType){
            requestData(LoadState.REFRESH_LOAD)
        }
    }

}
