/*
 * Shows the recharge page and reloads its view model when an EventBus event with code 65570
 * arrives. The fragment registers with EventBus in initView and unregisters in onDestroy. Events
 * reach it on the main thread only between those two points.
 */
package com.jalleto.dianbo.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserRechargeFramentBinding;
import com.jalleto.dianbo.module.user.viewmodel.RechargeViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeFragment extends BaseBindingFragment<UserRechargeFramentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.user_recharge_frament;
    }

    /**
     * 订阅EventBus
     *
     * @param event 接收到的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only code 65570 triggers a refresh; any other code leaves the page unchanged.
        if (event.getEventCode() == 65570) {
            getBinding().getViewModel().onRefresh();
        } else {
            event.getEventCode();
        }
    }

    @Override
    protected void initView(Bundle arguments) {
        super.initView(arguments);
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from calling this fragment after it
        // is destroyed.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected BaseViewModel createViewModel() {
        return new RechargeViewModel(getBinding());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
