/*
 * Runs a search screen that looks up salesmen and short videos by a typed keyword, and can then
 * list one chosen salesman's videos. The view model wires the search box, a horizontal salesman
 * strip and a two-column video grid in its init block, then drives everything through listener
 * callbacks. A search fires two independent paged requests whose callbacks write into shared page
 * counters and emptiness flags, and checkData shows the empty view only once both flags are set.
 * isKeyWordSearch and currentKeyword decide whether refresh and load-more go back to the keyword
 * video search or to the chosen salesman's video list.
 */
package com.jalleto.dianbo.module.goods.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.jalleto.dianbo.module.common.utils.Constants
import com.jalleto.dianbo.module.common.utils.EmptyUtil
import com.jalleto.dianbo.module.common.utils.UIUtil
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel
import com.jalleto.dianbo.module.goods.adapter.HomeShortVideoAdapter
import com.jalleto.dianbo.module.goods.adapter.SearchSalesAdapter
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShortVideoSearchBinding
import com.jalleto.dianbo.module.goods.http.GoodsApiService
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel
import com.jalleto.dianbo.module.goods.model.SearchSalesModel
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ShortVideoSearchViewModel(private val binding: GoodsActivityShortVideoSearchBinding) : BaseViewModel<GoodsActivityShortVideoSearchBinding>
    (binding), TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    /**
     * Next salesman page to request: reset to 1 on a refresh and overwritten by the response's
     * nextPage, where 0 means there are no more pages and stops the strip's scroll paging.
     */
    var mSalesmanPage = 1
    /**
     * Next video page to request, shared by both video endpoints and also passed to the video
     * screen on click; a value of 0 makes the video adapter show its end state.
     */
    var mCurrentVideoPage = 1
    /**
     * Holds the typed search text after a keyword search, but a salesman's id after a salesman is
     * tapped; refresh and load-more send whichever is stored.
     */
    private var currentKeyword: String? = null
    /**
     * Set when a refresh returns no salesmen; it is read together with hasNoVideos by checkData.
     */
    private var hasNoSalesMan = false
    private var hasNoVideos = false
    /**
     * Set while a salesman request is running so the scroll listener does not start a second page
     * request.
     */
    private var isSalesmanLoading = false
    /**
     * True routes refresh and load-more to the keyword video search, false to one salesman's video
     * list.
     */
    private var isKeyWordSearch = true
    var mSearchSalesAdapter: SearchSalesAdapter? = null
    var mSearchVideoAdapter: HomeShortVideoAdapter? = null

    init {
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Keeps the clear button visible only while there is text; the watcher is detached
            // while it moves the cursor to the end of the text and reattached afterwards.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val userInputInfo = s.toString()
                binding.searchEt.removeTextChangedListener(this)
                if (TextUtils.isEmpty(s.toString()))
                    binding.searchClear.visibility = View.GONE
                else
                    binding.searchClear.visibility = View.VISIBLE
                binding.searchEt.setSelection(userInputInfo.length)
                binding.searchEt.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Pressing search on the keyboard goes to onEditorAction, which is the only place a
        // keyword search begins.
        binding.searchEt.setOnEditorActionListener(this)
        // Salesmen scroll horizontally in one row, so their paging is triggered by the scroll
        // listener below rather than by the adapter's load-more.
        var layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerSales.layoutManager = layoutManager
        mSearchSalesAdapter = SearchSalesAdapter()
        binding.recyclerSales.adapter = mSearchSalesAdapter

        // Videos use a two-column grid whose bottom load-more calls onLoadMoreRequested.
        binding.recyclerVideo.layoutManager = GridLayoutManager(mContext, 2)
        mSearchVideoAdapter = HomeShortVideoAdapter(from = 1)
        binding.recyclerVideo.adapter = mSearchVideoAdapter

        binding.homeRefreshLayout.setOnRefreshListener(this)
        mSearchVideoAdapter?.setOnLoadMoreListener(this, binding.recyclerVideo)
        binding.recyclerSales.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                // Only rightward scrolls are checked. With itemCount 10 and last visible position
                // 9, 9 + 1 >= 10 loads the next page. No request starts while one is running or
                // after the last page.
                if (dx > 0) {
                    val visibleItemCount = mLayoutManager.itemCount
                    val lastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItem + 1 >= visibleItemCount && !isSalesmanLoading && mSalesmanPage != 0) {
                        Log.i("ShortVideoSearch", "onScrolled滑动到底部了")
                        // If no keyword is stored but paging is already past the first page, the
                        // current search box text is used as the keyword for the next salesman
                        // page.
                        if (EmptyUtil.isEmpty(currentKeyword) && mSalesmanPage > 1) {
                            currentKeyword = binding.searchEt.text.toString()
                        }
                        searchSalesMan(LoadState.LOAD_MORE, currentKeyword)
                    }
                }
            }
        })
        // One click handler serves both lists; onItemClick tells them apart by adapter type.
        mSearchVideoAdapter?.setOnItemClickListener(this)
        mSearchSalesAdapter?.setOnItemClickListener(this)
    }

    /**
     * Accepts the keyboard search action and action 0, so a plain Enter also counts. The action is
     * consumed even when the box is empty, but a search runs only for non-empty text.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || actionId == EditorInfo.TYPE_NULL
        ) {
            if (EmptyUtil.isNotEmpty(binding.searchEt.text.toString())) {
                search(LoadState.REFRESH_LOAD, binding.searchEt.text.toString())
            }
            return true
        }
        return false
    }


    /**
     * Stores the keyword, hides the keyboard and starts the salesman and video requests together.
     * Both begin at page 1, and their responses may arrive in either order.
     */
    private fun search(loadState: LoadState, keyword: String) {
        currentKeyword = keyword
        UIUtil.hideKeyboard(mContext, binding.searchEt)
        searchSalesMan(loadState, keyword)
        searchSalesManVideo(loadState, keyword)

    }

    /**
     * Loads one page of salesmen for the keyword. A refresh replaces the strip's data, while a
     * load-more appends to it.
     */
    private fun searchSalesMan(loadState: LoadState, keyword: String?) {
        if (loadState == LoadState.REFRESH_LOAD) {
            mSalesmanPage = 1
            hasNoSalesMan = false
        }

        // Set before the request and cleared in both onSuccess and onError, so the scroll listener
        // is blocked only while this request is in flight.
        isSalesmanLoading = true
        RxHttpUtils.createApi(GoodsApiService::class.java)
            .searchSalesman(keyword, mSalesmanPage.toString())
            .compose(CommonTransformer.switchSchedulers())
            .subscribe(object : AbstractCommonObserver<BaseModel<PageModel<List<SearchSalesModel>>>>(context) {
                override fun onSuccess(response: BaseModel<PageModel<List<SearchSalesModel>>>) {
                    isSalesmanLoading = false
                    if (response.isSuccess) {
                        // nextPage is stored before the load state is handled, so the end check
                        // further down sees the value from this response. For example, a last page
                        // returning nextPage 0 ends paging.
                        if (!EmptyUtil.isEmpty(response.data.nextPage)) {
                            mSalesmanPage = response.data.nextPage
                        }
                        if (LoadState.REFRESH_LOAD == loadState) {
                            binding.homeRefreshLayout.finishRefresh()
                            mSearchSalesAdapter?.setNewData(response.data?.items)
                            // A null or empty first page marks the salesmen as empty and returns
                            // before the end check. The empty view then appears only if the videos
                            // are already marked empty too.
                            if (response.data.items == null) {
                                hasNoSalesMan = true
                                checkData(hasNoSalesMan, hasNoVideos)
                                return
                            } else {
                                if (response.data.items?.size == 0) {
                                    hasNoSalesMan = true
                                    checkData(hasNoSalesMan, hasNoVideos)
                                    return
                                }
                                // At least one salesman was found, so the empty view is hidden
                                // whatever the video result is.
                                binding.rlEmpty.visibility = View.GONE
                            }
                        } else if (LoadState.LOAD_MORE == loadState) {
                            // Appends the new page to the strip and clears the adapter's loading
                            // state.
                            mSearchSalesAdapter?.addData(response.data.items)
                            mSearchSalesAdapter?.loadMoreComplete()
                        }
                        if (mSalesmanPage == 0) {
                            mSearchSalesAdapter?.loadMoreEnd()
                        }
                    } else {
                        // On a failed response the pull-to-refresh spinner is stopped and the
                        // server message, if any, is shown as a toast.
                        binding.homeRefreshLayout.finishRefresh()
                        if (!EmptyUtil.isEmpty(response.message)) {
                            ToastUtils.showToast(response.message)
                        }
                    }
                }

                override fun onError(errorMsg: String) {
                    super.onError(errorMsg)
                    isSalesmanLoading = false
                    binding.homeRefreshLayout.finishRefresh()
                }
            })
    }


    /**
     * Loads one page of keyword search videos. A refresh resets paging and switches later refresh
     * and load-more calls back to keyword mode.
     */
    private fun searchSalesManVideo(loadState: LoadState, keyword: String?) {
        if (loadState == LoadState.REFRESH_LOAD) {
            mCurrentVideoPage = 1
            hasNoVideos = false
            isKeyWordSearch = true
        }
        RxHttpUtils.createApi(GoodsApiService::class.java).searchSalesmanVideos(keyword, mCurrentVideoPage.toString())
            .compose(CommonTransformer.switchSchedulers())
            .subscribe(object : AbstractCommonObserver<BaseModel<PageModel<List<ShortVideoModel>>>>(context) {
                override fun onSuccess(response: BaseModel<PageModel<List<ShortVideoModel>>>) {
                    if (response.isSuccess) {
                        if (!EmptyUtil.isEmpty(response.data.nextPage)) {
                            mCurrentVideoPage = response.data.nextPage
                        }
                        if (LoadState.REFRESH_LOAD == loadState) {
                            binding.homeRefreshLayout.finishRefresh()
                            // A refresh replaces the grid contents; a null or empty first page
                            // sets hasNoVideos and lets checkData decide the empty view from both
                            // flags.
                            mSearchVideoAdapter?.setNewData(response.data?.items)
                            if (response.data.items == null) {
                                hasNoVideos = true
                                checkData(hasNoSalesMan, hasNoVideos)

                                return
                            } else {
                                if (response.data.items?.size == 0) {
                                    hasNoVideos = true
                                    checkData(hasNoSalesMan, hasNoVideos)
                                    return
                                }
                                binding.rlEmpty.visibility = View.GONE
                            }
                        } else if (LoadState.LOAD_MORE == loadState) {
                            mSearchVideoAdapter?.addData(response.data.items)
                            mSearchVideoAdapter?.loadMoreComplete()
                        }
                        // A nextPage of 0 from the server tells the adapter that no further pages
                        // exist.
                        if (mCurrentVideoPage == 0) {
                            mSearchVideoAdapter?.loadMoreEnd()
                        }
                    } else {
                        binding.homeRefreshLayout.finishRefresh()
                        // On failure during load-more the adapter is released from its loading
                        // state, so scrolling to the bottom can ask again.
                        if (LoadState.LOAD_MORE == loadState) {
                            mSearchVideoAdapter?.loadMoreComplete()
                        }
                        if (!EmptyUtil.isEmpty(response.message)) {
                            ToastUtils.showToast(response.message)
                        }
                    }
                }

                override fun onError(errorMsg: String) {
                    super.onError(errorMsg)
                    binding.homeRefreshLayout.finishRefresh()
                    // The network error path does the same release for load-more, and stops the
                    // refresh spinner in every case.
                    if (LoadState.LOAD_MORE == loadState) {
                        mSearchVideoAdapter?.loadMoreComplete()
                    }
                }
            })
    }

    /**
     * Shows the empty view only when both lists are empty. For example, with salesmen empty and
     * videos still unknown, (true, false) hides it; when an empty video page arrives, (true, true)
     * shows it.
     */
    fun checkData(hasNoSalesMan: Boolean, hasNoVideos: Boolean) {
        Logger.e("checkData==hasNoSalesMan=$hasNoSalesMan---hasNoVideos=$hasNoVideos")
        if (hasNoSalesMan && hasNoVideos) {
            binding.rlEmpty.visibility = View.VISIBLE
        } else {
            binding.rlEmpty.visibility = View.GONE

        }
    }

    /**
     * Loads videos for one salesman, where keyword carries the salesman's id. A refresh marks
     * salesmen as already empty, because the strip is cleared when a salesman is picked, so an
     * empty video page alone shows the empty view. It also sets keyword mode off, so refresh and
     * load-more return here.
     */
    private fun getSalesManVideo(loadState: LoadState, keyword: String?) {
        if (loadState == LoadState.REFRESH_LOAD) {
            mCurrentVideoPage = 1
            hasNoSalesMan = true
            hasNoVideos = false
            isKeyWordSearch = false
        }
        RxHttpUtils.createApi(GoodsApiService::class.java).getSalesmanVideos(keyword, mCurrentVideoPage.toString())
            .compose(CommonTransformer.switchSchedulers())
            .subscribe(object : AbstractCommonObserver<BaseModel<PageModel<List<ShortVideoModel>>>>(context) {
                override fun onSuccess(response: BaseModel<PageModel<List<ShortVideoModel>>>) {
                    if (response.isSuccess) {
                        // Paging follows the same nextPage rule as the keyword search. Both video
                        // loaders share mCurrentVideoPage, so switching modes always starts from a
                        // refresh that resets it to 1.
                        if (!EmptyUtil.isEmpty(response.data.nextPage)) {
                            mCurrentVideoPage = response.data.nextPage
                        }
                        if (LoadState.REFRESH_LOAD == loadState) {
                            binding.homeRefreshLayout.finishRefresh()
                            mSearchVideoAdapter?.setNewData(response.data?.items)
                            if (response.data.items == null) {
                                hasNoVideos = true
                                checkData(hasNoSalesMan, hasNoVideos)
                                return
                            } else {
                                if (response.data.items?.size == 0) {
                                    hasNoVideos = true
                                    checkData(hasNoSalesMan, hasNoVideos)
                                    return
                                }
                                binding.rlEmpty.visibility = View.GONE
                            }
                        } else if (LoadState.LOAD_MORE == loadState) {
                            mSearchVideoAdapter?.addData(response.data.items)
                            mSearchVideoAdapter?.loadMoreComplete()
                        }
                        if (mCurrentVideoPage == 0) {
                            mSearchVideoAdapter?.loadMoreEnd()
                        }
                    } else {
                        // The failure branch mirrors the keyword video search: it stops the
                        // spinner, releases load-more and shows any server message.
                        binding.homeRefreshLayout.finishRefresh()
                        if (LoadState.LOAD_MORE == loadState) {
                            mSearchVideoAdapter?.loadMoreComplete()
                        }
                        if (!EmptyUtil.isEmpty(response.message)) {
                            ToastUtils.showToast(response.message)
                        }
                    }
                }

                override fun onError(errorMsg: String) {
                    super.onError(errorMsg)
                    binding.homeRefreshLayout.finishRefresh()
                    if (LoadState.LOAD_MORE == loadState) {
                        mSearchVideoAdapter?.loadMoreComplete()
                    }
                }
            })
    }

    /**
     * Grid load-more continues whichever video list is showing, and it uses currentKeyword, which
     * holds either the search text or a salesman id.
     */
    override fun onLoadMoreRequested() {
        if (isKeyWordSearch) {
            searchSalesManVideo(LoadState.LOAD_MORE, currentKeyword)
        } else {
            getSalesManVideo(LoadState.LOAD_MORE, currentKeyword)
        }
    }

    /**
     * Handles a tapped video by opening the short video screen, or a tapped salesman by switching
     * to that salesman's videos.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is HomeShortVideoAdapter) {
            // The list is cast to ArrayList because it is passed as a parcelable array list to the
            // next screen.
            val temps: ArrayList<ShortVideoModel> = adapter.data as ArrayList<ShortVideoModel>
            val videoId = temps[position].id
            // The video type passed on is 4 for keyword search results and 5 for a single
            // salesman's videos.
            val field = if (isKeyWordSearch) {
                4
            } else {
                5
            }
            val mShoppingGuideInfo = SalesmanInfoModel()
            mShoppingGuideInfo.salesmanId = temps[position].salesmanId.toInt()

            // Passes the whole list, the tapped video's id, its salesman, the keyword and the next
            // page, so the video screen can go on paging the same list.
            ARouter.getInstance().build("/goods/shortVideo")
                .withParcelableArrayList(Constants.Goods.VIDEO_LIST_DATA, temps)
                .withString(Constants.Goods.VIDEO_ID, videoId)
                .withSerializable(Constants.Goods.SHOPPING_GUIDE_INFO, mShoppingGuideInfo)
                .withInt(Constants.Goods.VIDEO_FROM, 1)
                .withInt(Constants.Goods.VIDEO_TYPE, field)
                .withString(Constants.Goods.VIDEO_KEYWORD, currentKeyword)
                .withInt(Constants.Goods.VIDEO_PAGE, mCurrentVideoPage)
                .navigation()
        } else if (adapter is SearchSalesAdapter) {
            //推荐导购列表
            val temps: ArrayList<SearchSalesModel> = adapter.data as ArrayList<SearchSalesModel>

            // Puts the salesman's nickname in the search box, which runs the text watcher and
            // shows the clear button. currentKeyword then holds the id, which later refresh and
            // load-more calls send.
            binding.searchEt.setText(temps[position].nickname.toString())
            currentKeyword = temps[position].id
            getSalesManVideo(LoadState.REFRESH_LOAD, temps[position].id)
            // The salesman strip is emptied after a salesman is picked, which matches
            // getSalesManVideo treating salesmen as empty.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Pull-to-refresh reloads only the video list for the current mode. The salesman strip is not
     * requested again here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (isKeyWordSearch) {
            searchSalesManVideo(LoadState.REFRESH_LOAD, currentKeyword)
        } else {
            getSalesManVideo(LoadState.REFRESH_LOAD, currentKeyword)
        }

    }

}
