/*
 * Shows one order list for a given status through OrderViewModel, and reloads it from page 1 when
 * a matching EventBus event arrives. The status is kept in the arguments Bundle so getViewModel
 * can read it back after the fragment is recreated. The fragment registers with EventBus in
 * initView and unregisters in onDestroy, and its handler is delivered on the main thread.
 */
package com.jalleto.dianbo.module.order.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderFragmentBinding;
import com.jalleto.dianbo.module.order.viewmodel.OrderViewModel;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseBindingFragment<OrderFragmentBinding> {
    /**
     * When the system recreates the fragment it uses this constructor; status comes back from the
     * arguments that the other constructor set.
     */
    public OrderFragment() {}
    /**
     * Stays 0 for an instance made with the no-arg constructor until getViewModel reads it from
     * the arguments.
     */
    private int status;
    public OrderFragment(int status){
        this.status = status;
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.Order.STATUS, status);
        setArguments(bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Reading from the arguments, not relying on the field, restores the status for instances
        // recreated through the no-arg constructor.
        status = getArguments().getInt(Constants.Order.STATUS);
        return new OrderViewModel(getBinding(), status);
    }

    public void requestData(){
        // Shows the loading state and resets the page to 1 before requesting, so the request
        // fetches the first page.
        getBinding().refreshRv.getLoading().beginLoading();
        getBinding().getViewModel().setNexPage(1);
        getBinding().getViewModel().requestData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBusUtils.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        Logger.e("===========> 支付成功");
        // 65632: payment succeeded for the order status carried in the event data
        if (event.getEventCode() == 65632 && status == Integer.parseInt(event.getData().toString())) {
            requestData();
        }
        // 65570: refresh all order lists
        if (event.getEventCode() == 65570){
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no further events reach this fragment once it
        // is torn down.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }
}
