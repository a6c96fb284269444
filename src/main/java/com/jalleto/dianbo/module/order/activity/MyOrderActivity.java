/*
 * Hosts the order screen, whose content and behaviour come from an OrderPlatFormViewModel built
 * from the binding and the launching intent, so the caller's extras are read there. The only click
 * handled here is the back icon, which closes the activity after the base class has seen the
 * click.
 */
package com.jalleto.dianbo.module.order.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderMineBinding;
import com.jalleto.dianbo.module.order.viewmodel.OrderPlatFormViewModel;

/**
 * @Description: 兑宝订单 页面
 */
@Route(path = "/order/myOrder")
public class MyOrderActivity extends BaseBindingActivity<OrderMineBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.order_mine;
    }

    @Override
    protected OrderPlatFormViewModel getViewModel() {
        return new OrderPlatFormViewModel(getBinding(),getIntent());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back_iv){
            finish();
        }
    }
}
