/*
 * Registers an ARouter screen at "/order/myOrder" that shows the order_my_list layout and passes
 * its work to a MyOrderListViewModel built from the fragment manager, the layout's binding and the
 * launching intent.
 */
package com.jalleto.dianbo.module.order.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderMyListBinding;
import com.jalleto.dianbo.module.order.viewmodel.MyOrderListViewModel;

@Route(path = "/order/myOrder")
public class MyOrderListActivity extends BaseBindingActivity<OrderMyListBinding> {
    @Override
    protected BaseViewModel getViewModel() {
        return createOrderListViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_my_list;
    }

    /**
     * Kept apart from getViewModel and protected, so a subclass can override it to supply a
     * different MyOrderListViewModel while getViewModel returns whatever this builds.
     */
    protected MyOrderListViewModel createOrderListViewModel() {
        return new MyOrderListViewModel(getSupportFragmentManager(), getBinding(), getIntent());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

}
