/*
 * Shows one tab of the home goods list, with the tab type stored in the fragment arguments under
 * Constants.Goods.TAB_TYPE by newInstance. getViewModel builds a HomeGoodsViewModel from the
 * binding and that tab type. initView makes this fragment the adapter's item click listener and
 * the list's refresh and load-more callback. Pull to refresh, refreshData and a city-change result
 * all reload from the first page, while load-more asks for the next page. An item tap opens a
 * screen chosen by the item's type when the user is logged in, and the login route otherwise.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.AdvertiseActivity;
import com.jalleto.dianbo.module.goods.activity.GoodsVideoActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.UnLiveVideoInfoActivity;
import com.jalleto.dianbo.module.goods.adapter.HomeGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomeGoodsBinding;
import com.jalleto.dianbo.module.goods.viewmodel.HomeGoodsViewModel;

public class HomeGoodsFragment extends
        BaseBindingFragment<GoodsFragmentHomeGoodsBinding> implements BaseQuickAdapter.OnItemClickListener, BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    /**
     * Fragments should be created through this method so that TAB_TYPE is in the arguments,
     * because getViewModel and getTraceBundle read it back.
     */
    public static HomeGoodsFragment newInstance(int tabType) {
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.Goods.TAB_TYPE, tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_fragment_home_goods;
    }

    @Override
    protected HomeGoodsViewModel getViewModel() {
        return new HomeGoodsViewModel(getBinding(), getArguments().getInt(Constants.Goods.TAB_TYPE));
    }

    @Override
    protected void initView (Bundle savedInstanceState){
        super.initView(savedInstanceState);
        getBinding().
                getViewModel().
                getHomeGoodsAdapter().
                setOnItemClickListener(this);
        // This fragment answers the list's onRefresh and onLoadMore callbacks below.
        getBinding().
                homeGoodsRefreshRv.
                setCallBack(this);
    }

    @Override
    public void onItemClick (BaseQuickAdapter adapter, View view,int position){
        // The tapped item is read from the adapter's data by position.
        LiveModel liveModel = ((HomeGoodsAdapter) adapter).getData().get(position);
        // The login check comes first, so a logged-out user is sent to login whatever the item
        // type.
        if (CommonUtil.isLogin(mContext)) {//登录了
            // Each type string opens a different screen with different ids. goodsVideo passes the
            // salesman and goods ids, liveStreamingRoom passes the salesman id, room id and trace
            // bundle, and salesmanVideo passes the salesman id and video url. A type that matches
            // none of the four does nothing.
            if (liveModel.getType().equals("goodsVideo")) {//商品视频
                GoodsVideoActivity.start(getActivity(), liveModel.getSalesmanId(), liveModel.getGoodsId());
            } else if (liveModel.getType().equals("liveStreamingRoom")) {//直播
                LiveActivity.start(getActivity(), liveModel.getSalesmanId(), liveModel.getId(), getTraceBundle());
            } else if (liveModel.getType().equals("salesmanVideo")) {//短视频
                UnLiveVideoInfoActivity.start(getActivity(), liveModel.getSalesmanId(), liveModel.getVideoUrl());
            } else if (liveModel.getType().equals("advertise")) {//广告
                // Advertise items open only when their video url is non-empty; otherwise the tap
                // is ignored.
                if (liveModel != null && EmptyUtil.isNotEmpty(liveModel.getVideoUrl())) {
                    AdvertiseActivity.start(getActivity(), liveModel.getVideoUrl());
                }
            }
        } else {//未登录
            // Login is reached through the ARouter path with the int extra type set to 1.
            ARouter.getInstance().build("/user/login")//登录
                    .withInt("type", 1)
                    .navigation();
        }
    }

    /**
     * Builds the tracking extras that LiveActivity receives. FROM_PAGE is always "0", and TAB_NAME
     * gets a label for tab types 1 to 4. For example, tab type 2 gets the nearby label, while any
     * value outside 1 to 4 leaves TAB_NAME unset.
     */
    private Bundle getTraceBundle () {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.FROM_PAGE, "0");
        int tabType = getArguments().getInt(Constants.Goods.TAB_TYPE);
        if (tabType == 1) {//推荐
            bundle.putString(Constants.TAB_NAME, "推荐");
        } else if (tabType == 2) {
            bundle.putString(Constants.TAB_NAME, "附近");
        } else if (tabType == 3) {
            bundle.putString(Constants.TAB_NAME, "直播");
        } else if (tabType == 4) {//关注
            bundle.putString(Constants.TAB_NAME, "关注");
        }
        return bundle;
    }

    @Override
    public void onActivityResult ( int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // HomePageFragment forwards city-change results to its first child fragment, and here such
        // a result reloads the list from the first page.
        if (requestCode == Constants.REQUEST_CODE_UPDATE_CITY) {
            getBinding().getViewModel().getData(LoadState.REFRESH_LOAD);
        }
    }

    @Override
    public void refreshData () {
        super.refreshData();
        // Reloads only when both the binding and its view model are present; onRefresh and
        // onLoadMore make no such check.
        if (EmptyUtil.isNotEmpty(getBinding()) &&
                EmptyUtil.isNotEmpty(getBinding().getViewModel())) {
            getBinding().getViewModel().getData(LoadState.REFRESH_LOAD);
        }
    }

    @Override
    public void onLoadMore () {
        // LOAD_MORE asks the view model for the next page, whereas REFRESH_LOAD in onRefresh
        // starts over.
        getBinding().getViewModel().getData(LoadState.LOAD_MORE);
    }

    @Override
    public void onRefresh () {
        getBinding().getViewModel().getData(LoadState.REFRESH_LOAD);
    }
}
