/*
 * Shows a paged, two-column staggered list of live entries for one category, filtered by age tier
 * and gender. initData reads the category id, title and level from the Intent, builds the two
 * filter tabs, sets up the list, then loads page 1. getRequestData sends the current filters, the
 * sort type and the device location. A page-1 response replaces the list and any later page is
 * appended, and afterwards page holds the server's next page, where 0 marks the end. Choosing a
 * filter resets page to 1 and reloads. Order matters in initData: showSearchResultData assigns
 * mRefreshView before beginLoading uses it.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.AssetsUtils;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.filterview.FilterInfoModel;
import com.jalleto.dianbo.module.common.views.filterview.FilterItemModel;
import com.jalleto.dianbo.module.common.views.filterview.FilterResultModel;
import com.jalleto.dianbo.module.common.views.filterview.listener.OnSelectResultListener;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.SearchResultAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityClassifyGoodsListBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.model.ClassifyGoodsPageModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public class ClassifyGoodsLisViewModel extends BaseViewModel<GoodsActivityClassifyGoodsListBinding> implements OnSelectResultListener {
    /**
     * Holds the page to request next. A value of 1 means the result replaces the list, and after
     * each success the field takes the server's nextPage.
     */
    private int page;
    private String mCatId;
    private int mLevel;
    private SearchResultAdapter mSearchResultAdapter;
    private BaseRefreshAutoLoadMoreRecyclerView mRefreshView;
    /**
     * Nothing in this class changes this value, so every request sends 0.
     */
    private int sortType = 0;
    /**
     * gender and ageTier start at 0 and take the selected item's id in onSelectResult.
     */
    private int gender;
    private int ageTier;
    private CategoryModel categoryModel;

    List<FilterItemModel> sexData;
    private List<FilterItemModel> ageData;


    public ClassifyGoodsLisViewModel(GoodsActivityClassifyGoodsListBinding binding, Intent intent) {
        super(binding,intent);
    }

    @Override
    protected <T> void initData(LoadState loadState, T params) {
        super.initData(loadState, params);
        Intent intent = (Intent) params;
        String catTitle = intent.getStringExtra(Constants.Goods.CATEGORY_TITLE);
        mCatId = intent.getStringExtra(Constants.Goods.CATEGORY_ID);
        // The level defaults to 1 when the Intent has no such extra.
        mLevel = intent.getIntExtra(Constants.Goods.LEVEL,1);
        getBinding().commonTitleBar.setCommonTitleText(catTitle);

        showFilterView();
        page = 1;
        // This must run before the beginLoading call below, because it is what assigns
        // mRefreshView.
        showSearchResultData();

        mRefreshView.getLoading().beginLoading();
        getRequestData();
    }

    /**
     * Lets a caller choose which page the next getRequestData call fetches.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void getRequestData() {
        // Sent as "latitude,longitude", for example "31.2,121.4".
        String location = LocationHelper.getInstance().getLatitude()
                + "," + LocationHelper.getInstance().getLongitude();
        RxHttpUtils
                .createApi(GoodsApiService.class)
                .getCatSalesmansList(null,mCatId, mLevel, ageTier, gender, sortType, location, page)
                .compose(CommonTransformer.<BaseModel<ClassifyGoodsPageModel<LiveModel>>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<ClassifyGoodsPageModel<LiveModel>>>(mContext, mRefreshView.getLoading(), null) {
                    @Override
                    protected void onSuccess(BaseModel<ClassifyGoodsPageModel<LiveModel>> t) {
                        if (t.isSuccess()) {
                            ClassifyGoodsPageModel<LiveModel> classifyData = t.getData();
                            // This checks the page the request was sent for, since page is updated
                            // only afterwards. For example, page 1 with nextPage 2 refreshes the
                            // list and leaves more to load, and page 2 with nextPage 0 appends and
                            // marks the end.
                            if(page==1){
                                mRefreshView.refreshComplete(classifyData.getItems(), classifyData.getNextPage() == 0);
                            }else {
                                mRefreshView.loadMoreComplete(classifyData.getItems(), classifyData.getNextPage() == 0);
                            }

                            // The next call then continues from the page the server returned.
                            page = classifyData.getNextPage();
                        } else {
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });

    }

    private void showSearchResultData() {
        mRefreshView = getBinding().searchRefreshRv;
        // Two vertical columns. With gap handling off, span assignments are invalidated on every
        // scroll state change so the columns get re-laid out.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mRefreshView.getRecyclerView().setLayoutManager(staggeredGridLayoutManager);
        // The adapter starts with no data, and items arrive through refreshComplete or
        // loadMoreComplete.
        mSearchResultAdapter = new SearchResultAdapter(null);
        mRefreshView.setAdapter(mSearchResultAdapter);
        // Shown when a load yields no items, with the no-result hint and the search icon.
        mRefreshView.setEmptyView(new EmptyView(getBinding().getRoot().getContext())
                .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW)
                .setGoneButtonTextContent(R.string.goods_filter_no_result_hint)
                .setGoneButtonImageRes(R.drawable.goods_default_icon_search)
        );

    }

    public SearchResultAdapter getmSearchResultAdapter() {
        return mSearchResultAdapter;
    }

    private void showFilterView() {

        // Both lists must be non-empty, because the name of each list's first item becomes the
        // initial tab label.
        ageData = AssetsUtils.getAgeData();
        sexData = AssetsUtils.getSexData();


        FilterInfoModel ageTab = new FilterInfoModel(ageData.get(0).getName(), 1, ageData);
        FilterInfoModel sexTab = new FilterInfoModel(sexData.get(0).getName(), 1, sexData);


        getBinding().searchFilterTb.setOnSelectResultListener(this);
        // The last argument is the tab index: 0 for age and 1 for sex, matching the branches in
        // onSelectResult.
        getBinding().searchFilterTb.addFilterItem(ageTab.getTabName(), ageTab.getFilterData(), ageTab.getPopupType(), 0);
        getBinding().searchFilterTb.addFilterItem(sexTab.getTabName(), sexTab.getFilterData(), sexTab.getPopupType(), 1);

    }

    @Override
    public void onSelectResult(FilterResultModel filterResult) {
        Logger.e("onSelectResult===>" + filterResult.getName());
        int tabIndex = filterResult.getTabIndex();
        // Any other tab index changes neither filter but still triggers a reload.
        if(tabIndex==0){
            ageTier = filterResult.getItemId();
        }else if(tabIndex==1){
            gender = filterResult.getItemId();
        }
        mRefreshView.getLoading().beginLoading();
        // Resetting to page 1 makes the filtered result replace the list instead of being
        // appended.
        page = 1;
        getRequestData();
    }
}
