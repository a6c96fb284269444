package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsShoppingRankingFragmentBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingRankingListViewModel;

/**
 * Shopping ranking tab of a live room's board: viewers by what they bought.
 */
public class ShoppingRankingListFragment extends BaseBindingFragment<GoodsShoppingRankingFragmentBinding> {
    private final String mShoppingGuideId;
    private final String mExplain;
    private ShoppingRankingListViewModel mViewModel;

    public ShoppingRankingListFragment(String shoppingGuideId, String explain) {
        mShoppingGuideId = shoppingGuideId;
        mExplain = explain;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_shopping_ranking_fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        mViewModel = new ShoppingRankingListViewModel(getBinding());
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
