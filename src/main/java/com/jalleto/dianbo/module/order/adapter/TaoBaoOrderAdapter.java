/*
 * Shows each order row from order_item_taobao through data binding. convert registers copy_tv for
 * the adapter's child click handling, binds the row's view, sets the order as the model and
 * executes pending bindings at once, so a recycled row shows the new order before it is drawn.
 */
package com.jalleto.dianbo.module.order.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderItemTaobaoBinding;
import com.jalleto.dianbo.module.order.model.OrderModel;

import java.util.List;

/**
 * des：淘宝订单列表 adapter
 */
public class TaoBaoOrderAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
    public TaoBaoOrderAdapter(@Nullable List<OrderModel> data) {
        super(R.layout.order_item_taobao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        helper.addOnClickListener(R.id.copy_tv);
        OrderItemTaobaoBinding orderItemTaobaoBinding = DataBindingUtil.bind(helper.itemView);
        orderItemTaobaoBinding.setModel(item);
        orderItemTaobaoBinding.executePendingBindings();
    }
}
