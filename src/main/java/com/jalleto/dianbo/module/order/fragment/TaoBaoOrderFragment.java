/*
 * Shows a refreshable, auto-loading list of orders through TaoBaoOrderViewModel, and passes an
 * order's id to CopyUtils.copy when that row's copy view is tapped. In initView it registers
 * itself as the list's refresh and load-more callback and as the adapter's child-click listener.
 * Both list callbacks delegate to the view model's getData: true for refresh, false for load more.
 */
package com.jalleto.dianbo.module.order.fragment;

import android.os.Bundle;
import android.view.View;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.CopyUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.adapter.TaoBaoOrderAdapter;
import com.jalleto.dianbo.module.order.databinding.OrderFragmentTaobaoBinding;
import com.jalleto.dianbo.module.order.model.OrderModel;
import com.jalleto.dianbo.module.order.viewmodel.TaoBaoOrderViewModel;

public class TaoBaoOrderFragment extends BaseBindingFragment<OrderFragmentTaobaoBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack, BaseQuickAdapter.OnItemChildClickListener{
    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_taobao;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().refreshRv.setCallBack(this);
        // The cast requires refreshRv to already hold a TaoBaoOrderAdapter when initView runs.
        TaoBaoOrderAdapter adapter = (TaoBaoOrderAdapter) getBinding().refreshRv.getAdapter();
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new TaoBaoOrderViewModel(getBinding());
    }

    @Override
    public void onLoadMore() {
        getBinding().getViewModel().getData(false);
    }

    @Override
    public void onRefresh() {
        getBinding().getViewModel().getData(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TaoBaoOrderAdapter mAdapter = (TaoBaoOrderAdapter) adapter;
        if (view.getId() == R.id.copy_tv){
            // Prepending "" turns the order id into a String whatever its type; position indexes
            // the adapter's data list.
            CopyUtils.copy(getActivity(), "" + ((OrderModel) mAdapter.getData().get(position)).getOrderId());
        }
    }
}
