package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsNetworkRankingListFragmentBinding;
import com.jalleto.dianbo.module.goods.viewmodel.NetworkRankingViewModel;

/**
 * Popularity tab of a live room's board: viewers by the gift coins they sent.
 */
public class NetworkRankingFragment extends BaseBindingFragment<GoodsNetworkRankingListFragmentBinding> {
    private final String mShoppingGuideId;
    private final String mExplain;
    private NetworkRankingViewModel mViewModel;

    public NetworkRankingFragment(String shoppingGuideId, String explain) {
        mShoppingGuideId = shoppingGuideId;
        mExplain = explain;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_network_ranking_list_fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        mViewModel = new NetworkRankingViewModel(getBinding());
        return mViewModel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        requestData();
    }

    public String getExplain() {
        return mExplain;
    }

    public void requestData() {
        if (mViewModel != null) mViewModel.requestData(mShoppingGuideId);
    }
}
