/*
 * Shows a paged list of users from getFindData, filtered by an age tab and a gender tab.
 * onLoadStateChanged builds both filter tabs from asset data, sets up the list with a divider and
 * linear layout, hides its loading view and fetches page 1. The fields mAge, mGender and
 * mCurrentPage are shared by every request: a filter selection stores the chosen item id and
 * refetches from page 1, and each successful response moves mCurrentPage to the server's next
 * page. The constructor also calls SystemUtils.checkOpenPush with the fixed value 31.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.utils.AssetsUtils;
import com.jalleto.dianbo.module.common.utils.SystemUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.filterview.FilterInfoModel;
import com.jalleto.dianbo.module.common.views.filterview.FilterItemModel;
import com.jalleto.dianbo.module.common.views.filterview.FilterResultModel;
import com.jalleto.dianbo.module.common.views.filterview.listener.OnSelectResultListener;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.adapter.FindAdapter;
import com.jalleto.dianbo.module.user.databinding.UserFragmentFindBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.UserModel;
import com.orhanobut.logger.Logger;

import java.util.List;

public class FindViewModel extends BaseViewModel<UserFragmentFindBinding> implements OnSelectResultListener {

    private BaseRefreshAutoLoadMoreRecyclerView mRefreshView;
    private FindAdapter mFindAdapter;
    /**
     * These hold the item ids of the selected age and gender filter items, 0 until a selection
     * arrives, and are sent with every request.
     */
    private int mAge = 0;
    private int mGender = 0;
    /**
     * Page to fetch next. It becomes 0 once the server reports no further page.
     */
    private int mCurrentPage = 1;

    public FindViewModel(UserFragmentFindBinding binding) {
        super(binding);
        SystemUtils.checkOpenPush(context, 31);
    }

    @Override
    protected void onLoadStateChanged(LoadState state) {
        super.onLoadStateChanged(state);
        showFilterView();
        mRefreshView = getBinding().findRefreshRv;
        // The divider size is the common_24_dp dimension converted to pixels.
        new RecyclerViewDivider.Builder(context)
                .size(UIUtil.getDimensionPixelSize(R.dimen.common_24_dp))
                .build().addTo(mRefreshView.getRecyclerView());
        mRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshView.getLoading().setVisibility(View.GONE);
        mFindAdapter = new FindAdapter(null);
        mRefreshView.setAdapter(mFindAdapter);
        getData(LoadState.REFRESH_LOAD);
    }

    /**
     * REFRESH_LOAD restarts at page 1 and replaces the list, and LOAD_MORE appends. Any other
     * state still fetches and advances mCurrentPage, but its rows are never shown.
     */
    public void getData(LoadState loadState) {
        if (loadState == LoadState.REFRESH_LOAD) {
            mCurrentPage = 1;
        }
        RxHttpUtils.createApi(UserApiService.class).getFindData(mAge, mGender, 0, mCurrentPage)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<UserModel>>>>(context) {
                    @Override
                    protected void handleData(BaseModel<PageModel<List<UserModel>>> baseModel) {
                        // An unsuccessful response leaves both the list and mCurrentPage
                        // unchanged, with no message.
                        if (baseModel.isSuccess()) {
                            // Updated before the checks below, so 0 becomes the "no more data"
                            // flag. Example: page 1 answering 2 passes false, while a later page
                            // answering 0 passes true.
                            mCurrentPage = baseModel.getData().getNextPage();
                            if (loadState == LoadState.REFRESH_LOAD) {
                                mRefreshView.refreshComplete(baseModel.getData().getData(), mCurrentPage == 0 ? true : false);
                            } else if (loadState == LoadState.LOAD_MORE) {
                                mRefreshView.loadMoreComplete(baseModel.getData().getData(), mCurrentPage == 0 ? true : false);
                            }
                        }
                    }
                });
    }

    private void showFilterView() {
        List<FilterItemModel> ageData = AssetsUtils.getAgeData();
        List<FilterItemModel> sexData = AssetsUtils.getSexData();

        // Each tab's label starts as the first item's name, with popup type 1. The asset list must
        // not be empty, or get(0) throws.
        FilterInfoModel ageModel = new FilterInfoModel(ageData.get(0).getName(), 1, ageData);
        FilterInfoModel sexModel = new FilterInfoModel(sexData.get(0).getName(), 1, sexData);
        getBinding().searchFilterTb.setOnSelectResultListener(this);
        // The last argument is the tab index, 0 for age and 1 for gender, and onSelectResult
        // compares against these same indices.
        getBinding().searchFilterTb.addFilterItem(ageModel.getTabName(), ageModel.getFilterData(), ageModel.getPopupType(), 0);
        getBinding().searchFilterTb.addFilterItem(sexModel.getTabName(), sexModel.getFilterData(), sexModel.getPopupType(), 1);
    }

    @Override
    public void onSelectResult(FilterResultModel model) {
        Logger.e("onSelectResult===>" + model.getName());
        // Example: choosing gender item id 2 sets mGender to 2 and refetches page 1 with the
        // current mAge. A tab index other than 0 or 1 changes nothing but still refetches.
        if (model.getTabIndex() == 0) {
            mAge = model.getItemId();
        } else if (model.getTabIndex() == 1) {
            mGender = model.getItemId();
        }
        getData(LoadState.REFRESH_LOAD);

    }
}
