/*
 * Shows the user's paged list of gift rewards in a refreshable, auto-loading list. initData takes
 * the list view from the binding, builds an adapter that binds each reward row, registers this
 * object as the list's callback and fetches the first page. Every fetch goes through requestData,
 * which uses the shared nextPage counter to choose between replacing the list (page 1) and
 * appending to it. onRefresh resets the counter to 1 before fetching, and onLoadMore fetches
 * whatever page the last response named.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserRewardFragmentBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.RewardModelKt;

import java.util.List;

public class RewardViewModel extends BaseViewModel<UserRewardFragmentBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    /**
     * Assigned from the binding in initData. initRecyclerView and requestData both use it, so it
     * must be set before either runs.
     */
    private BaseRefreshAutoLoadMoreRecyclerView refreshAutoLoadMoreRecyclerView;
    private RecyclerView mRefreshView;
    private BaseQuickAdapter<RewardModelKt, BaseViewHolder> baseQuickAdapter;
    /**
     * Page sent with the next request. It starts at 1, onRefresh resets it to 1, and each
     * successful response replaces it with the server's next page, so a value of 1 is what marks a
     * response as a refresh rather than an extra page.
     */
    private int nextPage = 1;

    public RewardViewModel(UserRewardFragmentBinding binding) {
        super(binding);

    }

    private void initRecyclerView() {
        mRefreshView = refreshAutoLoadMoreRecyclerView.getRecyclerView();
        mRefreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created with no initial data. Rows appear only when the list view hands it a page in
        // refreshComplete or loadMoreComplete.
        baseQuickAdapter =
                new BaseQuickAdapter<RewardModelKt, BaseViewHolder>(R.layout.user_item_list_reward, null) {
                    @Override
                    protected void convert(BaseViewHolder helper, RewardModelKt item) {
                        BindingConfig.loadImage((ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
                        BindingConfig.loadImage((ImageView) helper.getView(R.id.iv_gift), item.getImg());
                        helper.setText(R.id.tv_content, item.getContent());
                        helper.setText(R.id.tv_time, item.getTime());
                        // The gift count is prefixed with "X", so a count of 3 shows as "X3".
                        helper.setText(R.id.tv_giftNum, "X" + item.getGiftNum());
                    }
                };
        // Registering this object routes the list's pull-to-refresh and load-more events to
        // onRefresh and onLoadMore.
        refreshAutoLoadMoreRecyclerView.setCallBack(this);
        refreshAutoLoadMoreRecyclerView.setAdapter(baseQuickAdapter);
        refreshAutoLoadMoreRecyclerView.setEmptyView(new EmptyView(getBinding().getRoot().getContext())
                .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW).
                        setGoneButtonTextContent(R.string.user_reward_no_data).
                        setGoneButtonImageRes(R.drawable.user_reward_no_data));
    }

    @Override
    protected void initData(LoadState expectedState) {
        super.initData(expectedState);
        refreshAutoLoadMoreRecyclerView = getBinding().refreshRv;
        initRecyclerView();
        requestData();
    }

    private void requestData() {
        RxHttpUtils.createApi(UserApiService.class).
                getAccountCostList(nextPage).
                compose(CommonTransformer.<BaseModel<PageModel<List<RewardModelKt>>>>switchSchedulers(refreshAutoLoadMoreRecyclerView.getLoading()))
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<RewardModelKt>>>>(getContext(), refreshAutoLoadMoreRecyclerView.getLoading(), "") {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<RewardModelKt>>> mBaseModel) {
                        if(mBaseModel.isSuccess()){
                            PageModel<List<RewardModelKt>> data = mBaseModel.getData();
                            if(nextPage == 1){
                                // The second argument is true only when the server's next page is
                                // 0, and false for any other value.
                                refreshAutoLoadMoreRecyclerView.refreshComplete(data.getData(), data.getNextPage() == 0 ? true : false);
                            }
                            else{
                                refreshAutoLoadMoreRecyclerView.loadMoreComplete(data.getData(), data.getNextPage() == 0 ? true : false);
                            }
                            // Updated only after the call above, so the page-1 check still sees
                            // the page that was just requested.
                            nextPage = data.getNextPage();
                        }
                        else{
                            // On a failed response nextPage stays the same, so the next load-more
                            // asks for the same page again.
                            showToast(mBaseModel.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onLoadMore() {
        requestData();
    }

    @Override
    public void onRefresh() {
        // Must be reset before requestData so that the response replaces the list instead of being
        // appended.
        nextPage = 1;
        requestData();
    }
}
