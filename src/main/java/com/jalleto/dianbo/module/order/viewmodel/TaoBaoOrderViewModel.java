/*
 * Shows a paged list of orders with pull-to-refresh and load-more. initData builds the adapter and
 * divider, attaches them to refreshRv and loads the first page. getData requests the page held in
 * mNextPage and hands the result to refreshRv. The nextPage value from the server drives paging,
 * and 0 marks the last page.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.adapter.TaoBaoOrderAdapter;
import com.jalleto.dianbo.module.order.databinding.OrderFragmentTaobaoBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.OrderModel;

import java.util.List;

/**
 * 阿里订单
 */
public class TaoBaoOrderViewModel extends BaseViewModel<OrderFragmentTaobaoBinding> {
    /**
     * Page that the next getData call requests. It starts at 1, is reset to 1 on refresh, and is
     * replaced by the server's nextPage after each successful response.
     */
    private int mNextPage = 1;
    private TaoBaoOrderAdapter mTaoBaoOrderAdapter;

    public TaoBaoOrderViewModel(OrderFragmentTaobaoBinding binding) {
        super(binding);
    }

    @Override
    protected void initData(LoadState loadState) {
        super.initData(loadState);
        // The adapter starts empty; rows arrive through refreshRv.refreshComplete and
        // loadMoreComplete.
        mTaoBaoOrderAdapter = new TaoBaoOrderAdapter(null);
        getBinding().refreshRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 10dp gap in the list background colour between items, with none after the last
        // one.
        getBinding().refreshRv.
                addItemDecoration(new RecyclerViewDivider.Builder(getContext())
                        .size(UIUtil.dip2px(10))
                        .color(ContextCompat.getColor(mContext, R.color.app_list_bg))
                        .hideLastDivider()
                        .build());
        getBinding().refreshRv.setAdapter(mTaoBaoOrderAdapter);
        getData(true);
    }

    /**
     * isRefresh true restarts at page 1 and replaces the list; false appends the page in
     * mNextPage. The list's loading view is handed to the observer.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh)
            resetData();
        RxHttpUtils.createApi(OrderApiService.class)
                .getOrderList(null, mNextPage, "1")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<OrderModel>>>>(getContext(),
                        getBinding().refreshRv.getLoading(), null) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<OrderModel>>> model) {

                        if (model.isSuccess()) {
                            PageModel<List<OrderModel>> pg = model.getData();
                            // Example: a response with nextPage 3 makes the next load-more request
                            // page 3; nextPage 0 tells refreshRv that no more pages exist.
                            mNextPage = pg.getNextPage();
                            if (isRefresh)
                                getBinding().refreshRv.refreshComplete(pg.getData(), pg.getNextPage() == 0);
                            else
                                getBinding().refreshRv.loadMoreComplete(pg.getData(), pg.getNextPage() == 0);
                        } else {
                            // A failed refresh completes with no data and the end flag so the
                            // refresh state finishes; a failed load-more only shows the toast.
                            showToast(model.getMessage());
                            if (isRefresh)
                                getBinding().refreshRv.refreshComplete(null, true);
                        }
                    }
                });
    }

    private void resetData() {
        mNextPage = 1;
    }
}
