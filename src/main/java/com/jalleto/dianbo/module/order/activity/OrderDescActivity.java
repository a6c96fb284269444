/*
 * Order detail screen whose data and goods adapter live in OrderDescViewModel, while the activity
 * wires up clicks, EventBus refreshes and navigation to after-sale screens. initView makes the
 * activity the adapter's item-child click listener and registers it with EventBus, and onDestroy
 * unregisters it and stops the view model's timer. An event with code 65633, which
 * ReturnDescActivity posts after cancelling a return, reloads the order data. Tapping a goods item
 * either starts a new return request or opens the existing return's detail, depending on the
 * item's refund status.
 */
package com.jalleto.dianbo.module.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.CopyUtils;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderDescBinding;
import com.jalleto.dianbo.module.order.model.OrderDescModel;
import com.jalleto.dianbo.module.order.model.OrderGoodModel;
import com.jalleto.dianbo.module.order.viewmodel.OrderDescViewModel;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 兑宝订单 页面
 */
@Route(path = "/order/orderDesc")
public class OrderDescActivity extends BaseBindingActivity<OrderDescBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.order_desc;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new OrderDescViewModel(getBinding(), getIntent());
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus registration made in initView, before the base class tears the
        // screen down.
        EventBusUtils.unregister(this);
        super.onDestroy();
        //销毁倒计时控件
        getBinding().getViewModel().stopTimer();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().getViewModel().getAdapter().setOnItemChildClickListener(this);
        StatusBarUtil.setLightMode(this, ContextCompat.getColor(this, R.color.app_list_bg));
        //注册eventBus
        EventBusUtils.register(this);
        // Routes the finish-service button in the included bottom layout to this activity's
        // onClick.
        getBinding().orderBottom.btnFinishService.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // 65633 is the refresh code posted by ReturnDescActivity after a successful cancel; every
        // other event code is ignored.
        if (event.getEventCode() == 65633) {
            getBinding().getViewModel().requestData();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_cancel) {
        } else if (v.getId() == R.id.tv_shop_phone) {
            //拨打客服电话
            getBinding().getViewModel().requestCallPhonePermission();
        } else if (v.getId() == R.id.item_btn_cancel) {
        } else if (v.getId() == R.id.btn_order_no_copy) {
            CopyUtils.copy(this, getBinding().getOrderDescModel().getSubOrderNo());
        } else if (v.getId() == R.id.btn_logistics_code_copy) {
            CopyUtils.copy(this, getBinding().getOrderDescModel().getTransNo());
        } else if (v.getId() == R.id.btn_drop_down) {
            //展开快递信息 收起
            LinearLayout llLogistics = getBinding().llLogistics;
            // The logistics block is made visible on every tap of the toggle, whether it is
            // expanding or collapsing.
            llLogistics.setVisibility(View.VISIBLE);
            // isShow starts false, so the first tap expands to the full logistics list and the
            // next tap collapses it again.
            if (!isShow) {
                isShow = true;
                //显示所有物流
                getBinding().getViewModel().showAllTransInfo(getBinding().getOrderDescModel().getTransInfo());
                getBinding().btnDropDown.setImageResource(R.drawable.icon_top_arrow);
            } else {
                isShow = false;
                getBinding().btnDropDown.setImageResource(R.drawable.btn_drop_down);

                // Collapsing rebuilds a list from at most the first two entries. With 5 entries, i
                // = 0 and i = 1 are added and i = 2 breaks the loop; with 1 entry, only that entry
                // is kept.
                List list = new ArrayList<>();
                List beans = getBinding().getOrderDescModel().getTransInfo();
                //只展示2条
                for (int i = 0; i < beans.size(); i++) {
                    if (i > 1) {
                        break;
                    }
                    list.add(beans.get(i));
                }
                // With no logistics entries the view model is not called, so the displayed list is
                // left as it was rather than replaced with an empty one.
                if (beans.size() > 0) {
                    getBinding().getViewModel().showAllTransInfo(list);

                }
            }
        } else if (v.getId() == R.id.tv_logistics_mobile) {
            //拨打快递电话
            AndPermission.with(this).runtime().permission("android.permission.CALL_PHONE").onGranted(permission -> IntentUtils.callPhone(OrderDescActivity.this, getBinding().getOrderDescModel().getShopPhone())).start();

        }
    }

    /**
     * Whether the full logistics list is currently shown; toggled only by btn_drop_down.
     */
    private boolean isShow;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDescModel orderDescModel = getBinding().getOrderDescModel();
        // Ignores item clicks until the order details have been bound.
        if(orderDescModel == null){
            return;
        }
        OrderGoodModel orderGoodModel = (OrderGoodModel) getBinding().getViewModel().getAdapter().getItem(position);
        // A refund status of 1 starts a new return request with the sub-order id, the order
        // status, the item id and its goods amount. Any other status opens /order/returnDesc with
        // the item's refund id and the item itself, which that screen reuses for its goods amount
        // when reapplying.
        if(orderGoodModel.getRefundStatus() == 1){
            //申请退货
            ReturnProcessingActivity.start( orderDescModel.getSubOrderId(), orderDescModel.getOrderStatus(), false,orderGoodModel.getId(),orderGoodModel.getGoodsAmount());
        }else {
            //查看售后详情
            ARouter.getInstance()
                    .build("/order/returnDesc")
                    .withInt(Constants.Order.ORDER_ID, orderGoodModel.getRefundId())
                    .withInt(Constants.Order.ORDER_STATUS, getBinding().getViewModel().getOrderStatus())
                    .withSerializable(Constants.Order.ORDER_GOOD_MODEL, orderGoodModel)
                    .navigation();
        }
    }
}
