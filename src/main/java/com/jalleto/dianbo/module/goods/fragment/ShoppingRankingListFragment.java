/*
 * Shows the shopping ranking tab of a live room, with loading handed to a
 * ShoppingRankingListViewModel. The two-argument constructor puts the shopping guide id and the
 * explain text into the arguments bundle, so they survive re-creation. getViewModel creates the
 * view model over the binding and stores it. initView then requests the data for the stored guide.
 * requestData may be called again to reload, and is skipped while no view model exists.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsShoppingRankingFragmentBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingRankingListViewModel;

/**
 * Shopping ranking tab of a live room's board: viewers by what they bought.
 */
public class ShoppingRankingListFragment extends BaseBindingFragment<GoodsShoppingRankingFragmentBinding> {
    /**
     * Bundle key for the explain text; the guide id is stored under the shared constant key.
     */
    private static final String EXPLAIN = "explain";
    private ShoppingRankingListViewModel mViewModel;

    /**
     * The system re-creates the tab through this one; the guide and the explain come back from
     * the arguments.
     */
    public ShoppingRankingListFragment() {
    }

    public ShoppingRankingListFragment(String shoppingGuideId, String explain) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        bundle.putString(EXPLAIN, explain);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_shopping_ranking_fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Stored in the field so that requestData can call the concrete view model later.
        mViewModel = new ShoppingRankingListViewModel(getBinding());
        return mViewModel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Starts loading right after the base class has set up the views.
        requestData();
    }

    public String getExplain() {
        // Read from the arguments each time, so the value survives re-creation.
        return getArguments().getString(EXPLAIN);
    }

    public void requestData() {
        // Guarded, so a call before the view model exists does nothing.
        if (mViewModel != null) mViewModel.requestData(getArguments().getString(Constants.Goods.SHOPPING_GUIDE_ID));
    }
}
