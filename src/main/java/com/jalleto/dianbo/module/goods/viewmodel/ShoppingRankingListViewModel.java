/*
 * Shows a shopping ranking as a vertical list. initData builds the RecyclerView and adapter, and
 * requestData fetches the ranking for a given type and swaps it into the adapter. requestData
 * relies on initData having run first, since the adapter is only created there.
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
import com.jalleto.dianbo.module.goods.adapter.ShoppingRankingListAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsShoppingRankingFragmentBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.ShoppingRankingModel;

import java.util.ArrayList;
import java.util.List;

public class ShoppingRankingListViewModel extends BaseViewModel<GoodsShoppingRankingFragmentBinding> {
    private ShoppingRankingListAdapter adapter;
    private RecyclerView refreshAutoLoadMoreRecyclerView;
    private List<ShoppingRankingModel> lists;

    private int type = -1;

    public ShoppingRankingListViewModel(GoodsShoppingRankingFragmentBinding binding) {
        super(binding);
    }

    private void initRecyclerView() {
        refreshAutoLoadMoreRecyclerView = getBinding().refreshRv;
        refreshAutoLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //绑定刷新数据界面
        lists = new ArrayList<>();
        // The adapter starts on an empty list, and setNewData replaces it on each successful
        // response.
        adapter = new ShoppingRankingListAdapter(lists);
        refreshAutoLoadMoreRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(LoadState loadState) {
        super.initData(loadState);
        // Runs after the base setup, so the list and adapter are ready before any request.
        initRecyclerView();
    }

    public void requestData(String type) {
        RxHttpUtils.createApi(GoodsApiService.class)
                .shoppingRanking(type)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<ShoppingRankingModel>>>(mContext) {

                    @Override
                    protected void onSuccess(BaseModel<List<ShoppingRankingModel>> baseModel) {
                        if (baseModel.isSuccess()) {
                            // The whole list is replaced, not appended, and llNoData is then
                            // toggled by the resulting item count.
                            adapter.setNewData(baseModel.getData());
                            //单独设置空view
                            if (adapter.getData().size() == 0) {
                                getBinding().llNoData.setVisibility(View.VISIBLE);
                            } else {
                                getBinding().llNoData.setVisibility(View.GONE);
                            }
                        } else {
                            // On failure the server message is toasted and the current list stays
                            // as it was.
                            showToast(baseModel.getMessage());
                        }
                    }
                });
    }
}
