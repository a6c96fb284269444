/*
 * Shows a paged list of recharge records in a pull-to-refresh, auto-load-more list. The
 * constructor wires the list view and adapter, then fetches the first page. Refresh and load-more
 * callbacks from the list view call the same request method, and the shared nextPage field decides
 * which page is fetched and whether the result replaces or extends the list.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserRechargeFramentBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.RewardModelKt;

import java.util.List;

public class RechargeViewModel extends BaseViewModel<UserRechargeFramentBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    private BaseQuickAdapter<RewardModelKt, BaseViewHolder> baseQuickAdapter;
    private BaseRefreshAutoLoadMoreRecyclerView refreshAutoLoadMoreRecyclerView;
    /**
     * Page to fetch next: it starts at 1, is set to the server's next page after each successful
     * response, and is reset to 1 on refresh; a server value of 0 marks the last page.
     */
    private int nextPage = 1;

    public RechargeViewModel(UserRechargeFramentBinding binding) {
        super(binding);
        refreshAutoLoadMoreRecyclerView= binding.refreshRv;
        // The adapter and callback must be set before the first request, because its response is
        // delivered through the same list view.
        initRecyclerView();
        requestData();
    }

    private void initRecyclerView() {
        refreshAutoLoadMoreRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        baseQuickAdapter = new BaseQuickAdapter<RewardModelKt, BaseViewHolder>(R.layout.user_item_list_recharge, null) {

            @Override
            protected void convert(BaseViewHolder helper, RewardModelKt item) {
                // Status 0 shows a red failure label, and any other value shows a green success
                // label.
                if(item.getStatus() == 0){
                    helper.setText(R.id.tv_status,"失败");
                    helper.setTextColor(R.id.tv_status,getColor2(R.color.user_red));
                }else {
                    helper.setText(R.id.tv_status,"成功");
                    helper.setTextColor(R.id.tv_status, getColor2(R.color.user_00CC36));
                }
                helper.setText(R.id.item_tv_name, item.getContent());
                helper.setText(R.id.item_tv_time, item.getTime());
            }
        };

        refreshAutoLoadMoreRecyclerView.setCallBack(this);
        refreshAutoLoadMoreRecyclerView.setAdapter(baseQuickAdapter);
        refreshAutoLoadMoreRecyclerView.setEmptyView(new EmptyView(getBinding().getRoot().getContext()).updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW).setGoneButtonTextContent(R.string.user_recharge_no_data).setGoneButtonImageRes(R.drawable.user_recharge_no_data));
    }

    private void requestData() {
        RxHttpUtils.createApi(UserApiService.class)
                .getAccountRechargeList(nextPage)
                .compose(CommonTransformer.<BaseModel< PageModel<List<RewardModelKt>>>>switchSchedulers(refreshAutoLoadMoreRecyclerView.getLoading()))
                .subscribe(new AbstractCommonObserver<BaseModel< PageModel<List<RewardModelKt>>>>(getContext(),refreshAutoLoadMoreRecyclerView.getLoading(),"") {
                    @Override
                    protected void handleData(BaseModel<PageModel<List<RewardModelKt>>> model) {
                        if(model.isSuccess()){
                            PageModel<List<RewardModelKt>> data = model.getData();
                            // Page 1 replaces the list and later pages are appended; the flag is
                            // true when the server reports no further page.
                            if(nextPage == 1){
                                refreshAutoLoadMoreRecyclerView.refreshComplete(data.getData(),data.getNextPage() == 0);
                            }else {
                                refreshAutoLoadMoreRecyclerView.loadMoreComplete(data.getData(),data.getNextPage() == 0);

                            }
                            // For example, page 1 returning a next page of 2 fills the list and
                            // sets 2, so the next load-more asks for page 2; if that returns 0,
                            // the list is marked complete.
                            nextPage = data.getNextPage();
                        }else {
                            // On an unsuccessful response nextPage is left unchanged, so a later
                            // load-more asks for the same page again.
                            showToast(model.getMessage());
                        }
                    }

                    @Override
                    protected void handleError(String e) {
                        super.handleError(e);
                    }
                });

    }

    @Override
    public void onLoadMore() {
        requestData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 routes the response through refreshComplete, which replaces the old rows.
        nextPage = 1;
        requestData();
    }
}
