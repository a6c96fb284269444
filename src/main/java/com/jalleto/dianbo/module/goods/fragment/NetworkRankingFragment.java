/*
 * Shows one ranking tab of a live room, with loading handed to a NetworkRankingViewModel. The
 * two-argument constructor stores the shopping guide id and the explain text in the arguments
 * bundle, which the system restores when it re-creates the fragment. getViewModel builds the view
 * model over the current binding and keeps it in mViewModel. initView then asks it for the ranking
 * of the stored guide. requestData can be called again to reload, and does nothing while
 * mViewModel is null.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsNetworkRankingListFragmentBinding;
import com.jalleto.dianbo.module.goods.viewmodel.NetworkRankingViewModel;

/**
 * Popularity tab of a live room's board: viewers by the gift coins they sent.
 */
public class NetworkRankingFragment extends BaseBindingFragment<GoodsNetworkRankingListFragmentBinding> {
    /**
     * Bundle key for the explain text; the guide id uses the shared constant key.
     */
    private static final String EXPLAIN = "explain";
    private NetworkRankingViewModel mViewModel;

    /**
     * The system re-creates the tab through this one; the guide and the explain come back from
     * the arguments.
     */
    public NetworkRankingFragment() {
    }

    public NetworkRankingFragment(String shoppingGuideId, String explain) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        bundle.putString(EXPLAIN, explain);
        setArguments(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_network_ranking_list_fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Keeps the instance as well as returning it, because requestData needs the concrete type.
        mViewModel = new NetworkRankingViewModel(getBinding());
        return mViewModel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Loads the ranking as soon as the view is set up, for the guide id kept in the arguments.
        requestData();
    }

    public String getExplain() {
        // Reads the text straight from the arguments, so it still holds after the fragment is
        // re-created.
        return getArguments().getString(EXPLAIN);
    }

    public void requestData() {
        // The null check makes a call before getViewModel has run a no-op rather than a crash.
        if (mViewModel != null) mViewModel.requestData(getArguments().getString(Constants.Goods.SHOPPING_GUIDE_ID));
    }
}
