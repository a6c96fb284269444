/*
 * Fragment shell for the order list. Its view model receives the child fragment manager, the
 * binding and the host activity's intent, so the list is set up from the extras the host activity
 * was started with.
 */
package com.jalleto.dianbo.module.order.activity;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderMyListBinding;
import com.jalleto.dianbo.module.order.viewmodel.MyOrderListViewModel;

/**
 * @Description: 兑宝我的订单 列表
 */

public class MyOrderListFragment extends BaseBindingFragment<OrderMyListBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.order_my_list;
    }

    @Override
    protected MyOrderListViewModel getViewModel() {
        // getActivity() must be non-null at this point, so the view model can only be built while
        // the fragment is attached.
        return new MyOrderListViewModel(getChildFragmentManager(), getBinding(),getActivity().getIntent());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }
}
