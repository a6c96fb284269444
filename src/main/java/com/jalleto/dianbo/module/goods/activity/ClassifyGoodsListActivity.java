/*
 * Lists the goods and videos of one category, opened by the /goods/classifyGoodsList route or by
 * start() with a title, an id and a level. The view model receives the whole intent and owns the
 * adapter and the paging. The activity registers itself as the refresh and load-more callback and
 * turns each callback into a data request. Tapping an item opens a goods video, a live room or a
 * salesman video page, depending on the item type, or the login page when the user is not logged
 * in.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.SearchResultAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityClassifyGoodsListBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ClassifyGoodsLisViewModel;

@Route(path = "/goods/classifyGoodsList")
public class ClassifyGoodsListActivity extends BaseBindingActivity<GoodsActivityClassifyGoodsListBinding> implements
        BaseRefreshAutoLoadMoreRecyclerView.CallBack {

    public static void start(Context context, String categoryTitle, String categoryId, int level) {
        Intent starter = new Intent(context, ClassifyGoodsListActivity.class);
        starter.putExtra(Constants.Goods.CATEGORY_TITLE, categoryTitle);
        starter.putExtra(Constants.Goods.CATEGORY_ID, categoryId);
        starter.putExtra(Constants.Goods.LEVEL, level);
        context.startActivity(starter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().searchRefreshRv.setCallBack(this);
        // The adapter comes from the view model held by the binding, so that view model has to be
        // set before this runs.
        SearchResultAdapter mSearchResultAdapter = getBinding().getViewModel().getmSearchResultAdapter();
        ClassifyGoodsListActivity activity = this;
        mSearchResultAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveModel liveModel = mSearchResultAdapter.getData().get(position);
            if (CommonUtil.isLogin(activity)) {
                // Types other than the three checked here do nothing on tap.
                if (liveModel.getType().equals("goodsVideo")) {
                    GoodsVideoActivity.start(activity, liveModel.getSalesmanId(), liveModel.getGoodsId());
                } else if (liveModel.getType().equals("liveStreamingRoom")) {
                    // Only the live room page receives the trace bundle.
                    LiveActivity.start(activity, liveModel.getSalesmanId(), liveModel.getId(), getTraceBundle());
                } else if (liveModel.getType().equals("salesmanVideo")) {
                    UnLiveVideoInfoActivity.start(activity, liveModel.getSalesmanId(), liveModel.getVideoUrl());
                }
            } else {
                // When the user is not logged in, the item is not opened; the login route is shown
                // instead, with type set to 1.
                ARouter.getInstance().build("/user/login").withInt("type", 1).navigation();
            }
        });
    }

    private Bundle getTraceBundle() {
        String categoryTitle = getIntent().getStringExtra(Constants.Goods.CATEGORY_TITLE);
        Bundle bundle = new Bundle();
        // Tags the entry as coming from page "2" with the category title as the tab name; the
        // title is null when the extra is missing.
        bundle.putString(Constants.FROM_PAGE, "2");
        bundle.putString(Constants.TAB_NAME, categoryTitle);
        return bundle;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_classify_goods_list;
    }

    @Override
    protected ClassifyGoodsLisViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, ContextCompat.getColor(this, R.color.app_bg_black));
        return new ClassifyGoodsLisViewModel(getBinding(), getIntent());
    }

    @Override
    public void onLoadMore() {
        // The page is not reset here; the request uses whatever page the view model currently
        // holds.
        getBinding().getViewModel().getRequestData();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 before it requests.
        getBinding().getViewModel().setPage(1);
        getBinding().getViewModel().getRequestData();
    }


}
