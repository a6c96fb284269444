/*
 * Displays evaluations returned by getReviewList in a list that can be refreshed and that loads
 * further pages, one row per evaluation. onLoadStateChanged finds the list view, builds its
 * adapter and empty view, shows its loading view and requests the first page. nextPage is shared
 * between the request and its response: it chooses whether a response replaces or extends the
 * list, and it is then overwritten with the server's next page. onRefresh resets it to 1, while
 * onLoadMore requests whatever page it currently holds. The empty view's button posts an event and
 * closes the hosting activity.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.jalleto.dianbo.module.common.utils.EvaluateUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserFragmentEvaluatedBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.EvaluateModel;
import com.jalleto.dianbo.module.user.models.SalesmanModel;

import java.util.List;

public class EvaluatedViewModel extends BaseViewModel<UserFragmentEvaluatedBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack {

    private BaseQuickAdapter<EvaluateModel, BaseViewHolder> baseQuickAdapter;
    private BaseRefreshAutoLoadMoreRecyclerView refreshAutoLoadMoreRecyclerView;

    /**
     * Page to request next. It starts at 1, is reset to 1 by onRefresh, and after each successful
     * response takes the server's next page, where 0 means no more pages.
     */
    private int nextPage = 1;

    public EvaluatedViewModel(UserFragmentEvaluatedBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        // Captured before initRecyclerView and requestData because both dereference this field.
        refreshAutoLoadMoreRecyclerView = getBinding().refreshRv;
        initRecyclerView();
        // The same loading view is handed to the observer in requestData.
        refreshAutoLoadMoreRecyclerView.getLoading().beginLoading();
        requestData();
    }


    private void initRecyclerView() {
        refreshAutoLoadMoreRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with null data; rows come only from refreshComplete and loadMoreComplete on the
        // list view.
        baseQuickAdapter = new BaseQuickAdapter<EvaluateModel, BaseViewHolder>(R.layout.user_item_list_evaluation, null) {

            @Override
            protected void convert(BaseViewHolder helper, EvaluateModel item) {
                SalesmanModel salesman = item.getSalesman();
                // When the evaluation has no salesman, this row's name, avatar and score views are
                // not set.
                if (salesman != null) {
                    helper.setText(R.id.item_tv_name, salesman.getNickname());
                    BindingConfig.loadImage((ImageView) helper.getView(R.id.item_iv_headimage), salesman.getAvatar(), R.drawable.loading_pic_light);
                    // Concatenating with an empty string turns the numeric score into text, and
                    // the same score also picks the badge background below.
                    helper.setText(R.id.item_score_rt, salesman.getScore() + "");
                    helper.setBackgroundDrawable(R.id.item_score_rt, CommonUtil.getLevelBg(salesman.getScore()));
                }
                ((RatingBarView) helper.getView(R.id.ratingbar_patience)).setRatingScore(item.getPatientScore());
                ((RatingBarView) helper.getView(R.id.ratingbar_attitude)).setRatingScore(item.getAttitudeScore());
                ((RatingBarView) helper.getView(R.id.ratingbar_speciality)).setRatingScore(item.getSpecialScore());
                helper.setText(R.id.item_tv_time, item.getUpdatedAt());

                // The labels come from the same three scores as the rating bars above, mapped
                // through EvaluateUtil.getRatingText.
                helper.setText(R.id.tv_ratingbar_patience_text, EvaluateUtil.getRatingText(item.getPatientScore()));
                helper.setText(R.id.tv_ratingbar_attitude_text, EvaluateUtil.getRatingText(item.getAttitudeScore()));
                helper.setText(R.id.tv_ratingbar_speciality_text, EvaluateUtil.getRatingText(item.getSpecialScore()));
            }
        };

        // Registers this view model so that pull-to-refresh and auto-load reach onRefresh and
        // onLoadMore.
        refreshAutoLoadMoreRecyclerView.setCallBack(this);
        refreshAutoLoadMoreRecyclerView.setAdapter(baseQuickAdapter);
        refreshAutoLoadMoreRecyclerView.setEmptyView(new EmptyView(getBinding().getRoot().getContext())
                .updateEmptyType(EmptyView.VISIBLE_BUTTON_EMPTY_VIEW)
                .setVisibleButtonClickTextContent(R.string.user_evaluate_no_data)
                .setVisibleButtonIconImageRes(R.drawable.default_icon_evaluation)
                .setVisibleButtonTextContent("去找导播")
                .setEmptyButtonClickListener(new EmptyView.EmptyButtonClickListener() {
                    @Override
                    public void emptyButtonClick(View view) {
                        // Posts an event with code 65560 and data "1", then finishes the host, so
                        // context must be an Activity or the cast throws.
                        Event<String> event = new Event<>(65560);
                        event.setData("1");
                        EventBusUtils.sendEvent(event);
                        ((Activity) context).finish();
                    }
                })
        );

    }


    private void requestData() {
        // The first argument is always 1 and only the page varies. A failed response leaves
        // nextPage unchanged, so the next load asks for the same page again.
        RxHttpUtils.createApi(UserApiService.class).getReviewList(1, nextPage)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<EvaluateModel>>>>
                        (getContext(), refreshAutoLoadMoreRecyclerView.getLoading(), "") {
                    @Override
                    protected void handleData(BaseModel<PageModel<List<EvaluateModel>>> listBaseModel) {
                        if (listBaseModel.isSuccess()) {
                            PageModel<List<EvaluateModel>> pageModel = listBaseModel.getData();
                            // This check must run before nextPage is overwritten on the line after
                            // it. Example: page 1 goes to refreshComplete and the server answers
                            // 2, so the next onLoadMore requests page 2 and that response goes to
                            // loadMoreComplete.
                            if (nextPage == 1) {
                                // A server next page of 0 passes true, marking the end of the
                                // data.
                                getBinding().refreshRv.refreshComplete(pageModel.getData(), pageModel.getNextPage() == 0 ? true : false);
                            } else {
                                getBinding().refreshRv.loadMoreComplete(pageModel.getData(), pageModel.getNextPage() == 0 ? true : false);
                            }
                            nextPage = pageModel.getNextPage();
                        } else {
                            // Failures only show the server message and keep the list as it is.
                            showToast(listBaseModel.getMessage());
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
        // Reset before requesting so the response goes through refreshComplete and replaces the
        // list.
        nextPage = 1;
        requestData();
    }

}
