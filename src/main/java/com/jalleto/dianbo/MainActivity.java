/*
 * Main screen, routed at "/main/home", hosting fragments chosen by tag strings. Bottom bar
 * selections and EventBus events with code 65560 both switch fragments through MainViewModel.
 * Results from other screens select tab "2" or "3", or are passed to the view model. Pressing back
 * twice within two seconds exits.
 */
package com.jalleto.dianbo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.databinding.ActivityMainBinding;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.bottombar.listener.OnBottomBarSelectListener;
import com.jalleto.dianbo.viewmodel.MainViewModel;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/home")
public class MainActivity extends BaseBindingActivity<ActivityMainBinding> implements OnBottomBarSelectListener {
    /**
     * Time of the last back press. It starts at 0, so the first press always shows the toast.
     */
    private long mExitTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Registration happens here and is undone in onDestroy. getBinding must already be
        // available when the base class calls this method.
        EventBusUtils.register(this);//注册 EventBus
        getBinding().bottomBarLayout.setBottomBarSelectListener(this);
        return new MainViewModel(getBinding());
    }

    @Override
    public void onBottomBarSelect(int index, int oldIndex, String tag) {
        getBinding().getViewModel().changeFragment(tag);
    }

    @Override
    public void onBottomBarSelectRepeat(int index, int oldIndex, String tag) {

    }

    /**
     * 方法功能：EventBus 监听方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(Event event) {
        // Data is cast to String, so a payload of another type with this code throws
        // ClassCastException.
        if (event.getEventCode() == 65560) {
            getBinding().getViewModel().changeFragment((String) event.getData());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result code is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                // The bottom bar is updated before the fragment switch, so the selected item and
                // the shown content agree.
                getBinding().getViewModel().updateCheckBottomItem("2");
                getBinding().getViewModel().changeFragment("2");
            } else if (requestCode == 30) {
                getBinding().getViewModel().updateCheckBottomItem("3");
                getBinding().getViewModel().changeFragment("3");
            }else if (requestCode == Constants.REQUEST_CODE_APP_INSTALL || requestCode == Constants.REQUEST_CODE_UPDATE_CITY){
                Logger.e("UserHomePageFragment--111---" + requestCode);
                getBinding().getViewModel().activityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from deep-link handling are caught and printed, so onResume still completes.
        try {
            getBinding().getViewModel().dealDeeplinkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);//注销 EventBus
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press 1500 ms after the previous one exits; a press 2500 ms after it shows the
            // toast again and restarts the timer.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                // finish() alone closes only this activity; System.exit then ends the whole
                // process.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
