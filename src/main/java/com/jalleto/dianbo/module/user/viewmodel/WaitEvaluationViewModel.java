/*
 * Shows a paged list of records that still await an evaluation. onLoadStateChanged starts the
 * loading view and builds the adapter and empty view. Requests are made only from the onRefresh
 * and onLoadMore callbacks. Both callbacks share nextPage: a refresh resets it to 1, and each
 * successful response stores the server's next page. Tapping a row's button opens the evaluation
 * screen with that record. The empty view's button posts an event and closes the screen.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserWaitEvaluateFramentBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.EvaluateModel;
import com.jalleto.dianbo.module.user.models.SalesmanModel;

import java.util.List;

/**
 * 用户待评价列表
 */
public class WaitEvaluationViewModel extends BaseViewModel<UserWaitEvaluateFramentBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack{

    private BaseRefreshAutoLoadMoreRecyclerView refreshAutoLoadMoreRecyclerView;
    private BaseQuickAdapter<EvaluateModel, BaseViewHolder> baseQuickAdapter;
    /**
     * Page to request next; 1 makes the response replace the list, any other value appends to it,
     * and a 0 from the server marks the end.
     */
    private int nextPage =1;

    public WaitEvaluationViewModel(UserWaitEvaluateFramentBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        refreshAutoLoadMoreRecyclerView = binding.refreshRv;
        // The loading state is shown before the adapter exists; the observer in requestData is
        // given the same loading view.
        refreshAutoLoadMoreRecyclerView.getLoading().beginLoading();
        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshAutoLoadMoreRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are inflated from user_item_wait_evaluation, and the adapter starts with no data.
        baseQuickAdapter = new BaseQuickAdapter<EvaluateModel, BaseViewHolder>(R.layout.user_item_wait_evaluation,null) {
            @Override
            protected void convert(BaseViewHolder helper, EvaluateModel item) {
                SalesmanModel model = item.getSalesman();

                // Name, avatar and score are bound only when the record has a salesman, but the
                // evaluation button is wired either way.
                if(model != null) {
                    helper.setText(R.id.item_tv_name, model.getNickname());
                    BindingConfig.loadImage((ImageView) helper.getView(R.id.item_avatar_iv), model.getAvatar(), R.drawable.loading_pic_light);
                    // Appending an empty string turns the score into text; the same score picks
                    // the badge background through CommonUtil.getLevelBg.
                    helper.setText(R.id.item_score_rt, model.getScore() + "");
                    helper.setBackgroundDrawable(R.id.item_score_rt, CommonUtil.getLevelBg(model.getScore()));
                }
                // The click passes the whole record to the /user/evaluation route as a
                // serializable extra under EVALUATE_INFO_MODEL.
                helper.getView(R.id.item_btn_evaluation).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去评价
                        ARouter.getInstance().build("/user/evaluation")
                                .withSerializable(Constants.User.EVALUATE_INFO_MODEL,item)
                                .navigation();
                    }
                });
            }
        };
        refreshAutoLoadMoreRecyclerView.setCallBack(this);
        refreshAutoLoadMoreRecyclerView.setAdapter(baseQuickAdapter);
        // The empty view shows a button labelled 去找导播 next to the no-data text.
        refreshAutoLoadMoreRecyclerView.setEmptyView(new EmptyView(getBinding().getRoot().getContext()).updateEmptyType(EmptyView.VISIBLE_BUTTON_EMPTY_VIEW)
                .setVisibleButtonClickTextContent(R.string.user_evaluate_no_data)
                .setVisibleButtonIconImageRes(R.drawable.default_icon_evaluation)
                .setVisibleButtonTextContent("去找导播")
        .setEmptyButtonClickListener(new EmptyView.EmptyButtonClickListener() {
            @Override
            public void emptyButtonClick(View view) {
                // Posts an event with code 65560 and data "1" through EventBusUtils, then closes
                // the screen; the cast below needs context to be an Activity.
                Event<String> event = new Event(65560);
                event.setData("1");
                EventBusUtils.sendEvent(event);
                ((Activity)context).finish();//关闭当前界面
            }
        }));
    }

    private void requestData(){
        // Requests page nextPage, with the first argument fixed at 0.
        RxHttpUtils.createApi(UserApiService.class)
                .getReviewList(0, nextPage)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<EvaluateModel>>>>(getContext(), refreshAutoLoadMoreRecyclerView.getLoading(),"") {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<EvaluateModel>>> data) {
                        if(data.isSuccess()){
                            PageModel<List<EvaluateModel>> pageModel = data.getData();
                            // Page 1 replaces the list and later pages append to it; in both cases
                            // true is passed when the server's next page is 0.
                            if(nextPage == 1) {
                                getBinding().refreshRv.refreshComplete(pageModel.getData(), pageModel.getNextPage() == 0 ? true:false);
                            }else {
                                getBinding().refreshRv.loadMoreComplete(pageModel.getData(), pageModel.getNextPage() == 0 ? true:false);
                            }
                            // Stores the server's next page; for example, page 1 answering 2 sets
                            // nextPage to 2, and a later answer of 0 marks the last page.
                            nextPage = pageModel.getNextPage();
                        } else {
                            // On an unsuccessful response the message is shown and nextPage is
                            // left unchanged, so the next load asks for the same page again.
                            showToast(data.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onLoadMore() {
        // Asks for the stored nextPage, which the last successful response set.
        requestData();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response replace the list rather than append to it.
        nextPage = 1;
        requestData();
    }
}
