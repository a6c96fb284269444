/*
 * Shows the ranking list for one category in a fragment's list, with a no-data view shown when the
 * list is empty. The base class's initData is extended to run its own work first and then create
 * the adapter over an empty list. requestData fetches one category and replaces the whole list, so
 * it needs initData to have run first, because that is where the adapter is created. There is no
 * paging: each request loads the complete ranking for the category given.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.adapter.NetworkRankingListAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsNetworkRankingListFragmentBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.NetworkRankingModel;

import java.util.ArrayList;
import java.util.List;

public class NetworkRankingViewModel extends BaseViewModel<GoodsNetworkRankingListFragmentBinding> {

    /**
     * This is the empty list the adapter starts with. setNewData later replaces what the adapter
     * shows.
     */
    private List<NetworkRankingModel> lists;
    private RecyclerView refreshAutoLoadMoreRecyclerView;
    private NetworkRankingListAdapter adapter;


    /**
     * The constructor does nothing beyond the base class; the list is set up in initData.
     */
    public NetworkRankingViewModel(GoodsNetworkRankingListFragmentBinding binding) {
        super(binding);

    }

    private void initRecyclerView() {
        refreshAutoLoadMoreRecyclerView = getBinding().refreshRv;
        refreshAutoLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        lists = new ArrayList<>();
        adapter = new NetworkRankingListAdapter(lists);
        refreshAutoLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(LoadState loadState) {
        // The base class's work runs before the list view is set up.
        super.initData(loadState);
        initRecyclerView();       //初始化RecyclerView
    }

    /**
     * 请求数据
     */
    public void requestData(String recordCategory) {

        // Every call replaces the shown rows with the reply for recordCategory.
        RxHttpUtils
                .createApi(GoodsApiService.class)
                .networkRanking(recordCategory)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<NetworkRankingModel>>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<List<NetworkRankingModel>> model) {
                        if (model.isSuccess()) {
                            adapter.setNewData(model.getData());
                            // The size is read from the adapter after the replacement, so an empty
                            // reply shows the no-data view and a non-empty one hides it.
                            if (adapter.getData().size() == 0) {
                                getBinding().llNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().llNoData.setVisibility(View.GONE);
                            }

                        } else {
                            // On failure the previous rows and the no-data state stay as they
                            // were, and the server message is shown.
                            showToast(model.getMessage());
                        }
                    }
                });
    }

}
