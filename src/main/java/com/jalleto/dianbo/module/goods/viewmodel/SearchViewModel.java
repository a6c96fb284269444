/*
 * Drives the goods search screen. A query comes from the search box, a history tag or the
 * deep-link string given to the constructor, and is stored by setSearchWord, which clears the
 * filters and swaps the history panel for the results panel. search then sends the word with the
 * search type, age, gender and page. Each successful response moves the page counter and search
 * type forward and decides whether the filter bar or the recommendation hint is shown. Picking a
 * filter tab sets age or gender and reruns the search from page one, and the result views it
 * relies on are wired in onLoadStateChanged.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.AssetsUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.filterview.FilterInfoModel;
import com.jalleto.dianbo.module.common.views.filterview.FilterItemModel;
import com.jalleto.dianbo.module.common.views.filterview.FilterResultModel;
import com.jalleto.dianbo.module.common.views.filterview.listener.OnSelectResultListener;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.SearchResultAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchResultBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsSerachActivityBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.SearchResultModel;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Also acts as the filter bar's result listener; tab index 0 means age and 1 means gender,
 * matching the indexes passed in initFilterView.
 */
public class SearchViewModel extends BaseViewModel<GoodsSerachActivityBinding> implements OnSelectResultListener {
    /**
     * 直播间搜索
     */
    private static final String SEARCH_TYPE_LIVE_STREAMING_ROOM = "liveStreamingRoom";
    private GoodsItemSearchResultBinding mSearchResultBinding;
    private SearchResultAdapter mSearchResultAdapter;
    /**
     * 搜索年龄 ， 参数值
     */
    private int mAge = 0;
    /**
     * 搜索性别 ， 参数值
     */
    private int mGender = 0;
    /**
     * 搜索结果当前页
     */
    private int mCurrentPage = 1;
    /**
     * 搜索类型
     */
    private String mSearchType = null;
    /**
     * 搜索关键词
     */
    private String mSearchWord = "";

    /**
     * Deep-link query handed to the constructor; when empty, no search starts on creation.
     */
    private String params_info;

    /**
     * Assigned in onLoadStateChanged; search reads its loading view and completes the list on it,
     * so searches need that setup first.
     */
    private BaseRefreshAutoLoadMoreRecyclerView mRefreshView;

    public SearchViewModel(GoodsSerachActivityBinding binding, TagFlowLayout.OnTagClickListener listener, String params_info) {
        super(binding);
        this.params_info=params_info;
        getBinding().setHistoryViewModel(new SearchHistoryViewModel(getBinding().searchHistoryInclude, listener));
        // Runs after the history view model is bound, because setSearchWord saves the deep-link
        // query through it.
        dealDeeplink();
    }

    private void dealDeeplink() {
        String params = params_info;
        if(EmptyUtil.isEmpty(params)){
            return;
        }
        getBinding().searchEt.setText(params);
        // Resetting filters, saving history and showing the results panel happen before the
        // request, so it goes out with type null, age 0, gender 0 and page 1.
        setSearchWord(params,true);
        search(LoadState.REFRESH_LOAD);
        // Clears the stored params value once the query has been issued.
        SPUtil.setParams(getContext(),"");
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        // Both mSearchResultBinding and mRefreshView are set here; initFilterView, resetFilterData
        // and search all read them.
        mSearchResultBinding = getBinding().searchResultInclude;
        initFilterView();
        mRefreshView = mSearchResultBinding.searchRefreshRv;
        mRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        new RecyclerViewDivider
                .Builder(context)
                .size(UIUtil.getDimensionPixelSize(R.dimen.common_10_dp))
                .build()
                .addTo(mRefreshView.getRecyclerView());
        // The same loading view is handed to each request's observer in search.
        mRefreshView.getLoading().setVisibility(View.GONE);
        mRefreshView.setAdapter(getSearchResultAdapter());
        // Shown by the refresh view for an empty result list, with the no-result hint text and
        // search icon.
        mRefreshView.setEmptyView(new EmptyView(getBinding().getRoot().getContext())
                .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                .setGoneButtonTextContent(R.string.goods_filter_no_result_hint)
                .setGoneButtonImageRes(R.drawable.goods_default_icon_search));
        // Opens the keyboard on the search box 500 ms later, after the views above are set up.
        ThreadUtil.postDelayed(() -> {
            UIUtil.showKeyboard(getBinding().searchEt);
        }, 500);
    }

    public void search(LoadState loadState) {
        // A refresh restarts at page 1; a load-more reuses the page the last response returned.
        if (loadState == LoadState.REFRESH_LOAD) {
            this.mCurrentPage = 1;
        }
        // mSearchType is null for a new query and afterwards carries the type from the last
        // response, so later pages and filter reruns send it back.
        RxHttpUtils
                .createApi(GoodsApiService.class)
                .getSearchData(mSearchType
                        , mSearchWord
                        , mAge
                        , mGender
                        , mCurrentPage)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<SearchResultModel>>(this.context, mRefreshView.getLoading()) {
                    @Override
                    protected void onSuccess(BaseModel<SearchResultModel> resultModel) {
                        // A failed response changes nothing: page, type and list keep their
                        // values.
                        if (resultModel.isSuccess()) {
                            // The server's next page replaces the counter, and a next page of 0
                            // sets the flag passed with the items, e.g. next page 2 gives false
                            // and the next load-more asks for page 2, while next page 0 gives
                            // true.
                            mCurrentPage = resultModel.getData().getNextPage();
                            mSearchType = resultModel.getData().getSearchType();
                            // The loadState captured from the call picks refreshComplete or
                            // loadMoreComplete; any other state updates no list but still updates
                            // the filter bar.
                            if (loadState == LoadState.REFRESH_LOAD) {
                                mRefreshView.refreshComplete(resultModel.getData().getItems(), mCurrentPage == 0);
                            } else if (loadState == LoadState.LOAD_MORE) {
                                mRefreshView.loadMoreComplete(resultModel.getData().getItems(), mCurrentPage == 0);
                            }
                            updateFilterViewShowStatue(mSearchType, EmptyUtil.isEmpty(resultModel.getData().getItems()));
                        }
                    }
                });
    }

    /**
     * 初始化筛选View
     */
    private void initFilterView() {
        List<FilterItemModel> ageData = AssetsUtils.getAgeData();
        List<FilterItemModel> sexData = AssetsUtils.getSexData();
        // Each tab is titled with its list's first entry, so both asset lists need at least one
        // item; both tabs use popup type 1.
        FilterInfoModel model1 = new FilterInfoModel(ageData.get(0).getName(), 1, ageData);
        FilterInfoModel model2 = new FilterInfoModel(sexData.get(0).getName(), 1, sexData);
        mSearchResultBinding.searchFilterTb.setOnSelectResultListener(this);
        // The last argument is the tab index that onSelectResult maps back: 0 to age, 1 to gender.
        mSearchResultBinding.searchFilterTb.addFilterItem(model1.getTabName(), model1.getFilterData(), model1.getPopupType(), 0);
        mSearchResultBinding.searchFilterTb.addFilterItem(model2.getTabName(), model2.getFilterData(), model2.getPopupType(), 1);
    }

    @Override
    public void onSelectResult(FilterResultModel filterResultModel) {
        Logger.e("onSelectResult===>" + filterResultModel.getName());
        // The chosen item's id becomes the request value; any other tab index changes no filter
        // but still reruns the search.
        if (filterResultModel.getTabIndex() == 0) {
            //年龄
            this.mAge = filterResultModel.getItemId();
        } else if (filterResultModel.getTabIndex() == 1) {
            //性别
            this.mGender = filterResultModel.getItemId();
        }
        // Reruns from page 1, keeping the current word and search type.
        search(LoadState.REFRESH_LOAD);
    }

    public GoodsItemSearchResultBinding getSearchResultBinding() {
        return mSearchResultBinding;
    }

    public void updateSearchContent(String searchContent) {
        getBinding().searchEt.setText(searchContent);
        // Unlike the deep-link path, this does not add the word to history, and it starts no
        // search itself.
        setSearchWord(searchContent,false);
    }

    public void setSearchWord(String searchContent, boolean isUpdateHistory) {
        this.mSearchWord = searchContent;
        UIUtil.hideKeyboard(context, getBinding().searchEt);
        // Every new word starts from type null, age 0, gender 0, page 1 and cleared filter tabs.
        resetFilterData();
        if (isUpdateHistory) {
            getBinding().getHistoryViewModel().saveSearchData(mSearchWord);
        }
        getBinding().searchResultInclude.getRoot().setVisibility(View.VISIBLE);
        getBinding().searchHistoryInclude.getRoot().setVisibility(View.GONE);
    }

    /**
     * 重置筛选框数据
     */
    private void resetFilterData() {
        mSearchType = null;
        mAge = 0;
        mGender = 0;
        mCurrentPage = 1;
        mSearchResultBinding.searchFilterTb.resetFilterData();
    }

    /**
     * 更新筛选框显示状态
     */
    private void updateFilterViewShowStatue(String searchType, boolean isEmptyResult) {
        // Live-room results show the filter bar and hide the hint; any other type hides the bar
        // and shows the hint only when the result list is not empty.
        if (SEARCH_TYPE_LIVE_STREAMING_ROOM.equals(searchType)) {
            mSearchResultBinding.searchFilterTb.setVisibility(View.VISIBLE);
            mSearchResultBinding.recommendGoodsHintTv.setVisibility(View.GONE);
        } else {
            mSearchResultBinding.recommendGoodsHintTv.setVisibility(isEmptyResult ? View.GONE : View.VISIBLE);
            mSearchResultBinding.searchFilterTb.setVisibility(View.GONE);
        }
    }

    /**
     * Created on the first call with no data and reused afterwards; onLoadStateChanged hands it to
     * the refresh view.
     */
    public SearchResultAdapter getSearchResultAdapter() {
        if (mSearchResultAdapter == null) {
            mSearchResultAdapter = new SearchResultAdapter(null);
        }
        return mSearchResultAdapter;
    }

    public String getSearchWord() {
        // Never returns null; a null word reads as an empty string.
        return mSearchWord == null ? "" : mSearchWord;
    }

    /**
     * 搜索框输入监听
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the clear button only while the box has text and puts the cursor at the end,
            // e.g. three characters place it at 3.
            String searchStr = s.toString();
            // The watcher is detached while the field is adjusted and re-attached at the end.
            getBinding().searchEt.removeTextChangedListener(textWatcher);
            if (TextUtils.isEmpty(s.toString())) {
                getBinding().searchClear.setVisibility(View.GONE);
            } else {
                getBinding().searchClear.setVisibility(View.VISIBLE);
            }
            getBinding().searchEt.setSelection(searchStr.length());
            getBinding().searchEt.addTextChangedListener(textWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
