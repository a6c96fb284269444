/*
 * Wallet screen that shows wallet data through MyWalletViewModel, opens a recharge dialog from
 * btn_recharge, and reloads when a matching event arrives over the event bus. The activity
 * registers in initView and unregisters in onDestroy, so it receives events only between those two
 * calls.
 */
package com.jalleto.dianbo.module.user.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserMyWalletBinding;
import com.jalleto.dianbo.module.user.viewmodel.MyWalletViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/myWaller")
public class MyWalletActivity extends BaseBindingActivity<UserMyWalletBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_my_wallet;
    }

    @Override
    protected BaseViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        return new MyWalletViewModel(getBinding(), getIntent());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Registering lets onMessageEvent receive posted Event objects. It must stay paired with
        // the unregister in onDestroy.
        EventBusUtils.register(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_recharge) {
            getBinding().getViewModel().showDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Reload wallet data after a recharge event
        if (event.getEventCode() == 65570) {
            getBinding().getViewModel().requestData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches an activity that is being torn
        // down.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }
}
