/*
 * Loads the viewers of a live session page by page into the dialog's refreshable list. The
 * constructor stores the guide and live ids, sets up the list, and requests the first page at
 * once. Each request sends the current page and timestamp. A successful reply replaces both with
 * the next page and timestamp the server returns, and these are then used by the next LOAD_MORE
 * call. A REFRESH_LOAD first resets paging to page 1 with a fresh timestamp.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveUserBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.LiveUserModel;

import java.util.List;

/**
 * 观看用户ViewModel
 */
public class LiveUserViewModel extends BaseViewModel<GoodsDialogLiveUserBinding> {
    private LiveUserAdapter mLiveUserAdapter;
    /**
     * This is the page the next request asks for. It starts at 1 and is then taken from the
     * reply's next page, where 0 means there are no more pages.
     */
    private int mCurrentPage = 1;
    private String mGuideId;
    private String mLiveId;
    /**
     * This is a millisecond time as a string. It is rebuilt in initData and resetData, so the
     * first request sends the value set by resetData.
     */
    private String mTimestamp = System.currentTimeMillis() + "";
    public LiveUserViewModel(GoodsDialogLiveUserBinding binding,String guideId,String liveId) {
        super(binding);
        this.mGuideId = guideId;
        this.mLiveId = liveId;
        initData();
        getData(LoadState.REFRESH_LOAD);
    }

    private void initData() {
        mTimestamp = System.currentTimeMillis() + "";
        // Rows are separated by a 24 dp divider.
        getBinding().accessUserRv.addItemDecoration(
                new RecyclerViewDivider.Builder(getContext())
                        .size(UIUtil.dip2px(24))
                        .build());
        getBinding().accessUserRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data. Rows arrive through refreshComplete and
        // loadMoreComplete on the list view.
        mLiveUserAdapter = new LiveUserAdapter(null);
        getBinding().accessUserRv.setAdapter(mLiveUserAdapter);
    }


    /**
     * 获取数据
     */
    public void getData(LoadState loadState) {
        // Paging is reset before the request is built, so a refresh always sends page 1 and a new
        // timestamp.
        if(loadState == LoadState.REFRESH_LOAD){
            resetData();
        }
        // The request carries the guide id, page, cached user id, timestamp and live id, in that
        // order.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getLiveUser(mGuideId, mCurrentPage,UserInfoCache.getInstance().getUserId(),mTimestamp,mLiveId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<LiveUserModel>>>>(getContext(), getBinding().accessUserRv.getLoading()) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<LiveUserModel>>> model) {
                        // On a failed reply the page and timestamp are left unchanged, so a later
                        // LOAD_MORE asks for the same page again.
                        if (model.isSuccess()) {
                            mCurrentPage = model.getData().getNextPage();
                            mTimestamp = model.getData().getTimestamp();
                            // Paging is updated for any load state, but only REFRESH_LOAD replaces
                            // the rows and only LOAD_MORE appends them.
                            if (LoadState.REFRESH_LOAD == loadState ) {
                                // The second argument is true when the next page is 0. For
                                // example, if page 1 returns next page 2, the list stays open for
                                // more; if it returns 0, the end is marked.
                                getBinding().accessUserRv.refreshComplete(model.getData().getData(),model.getData().getNextPage() == 0);
                            } else if (LoadState.LOAD_MORE == loadState ) {
                                getBinding().accessUserRv.loadMoreComplete(model.getData().getData(),model.getData().getNextPage() == 0);
                            }

                        }
                    }
                });
    }

    private void resetData() {
        mCurrentPage = 1;
        mTimestamp = System.currentTimeMillis() + "";

    }

}
