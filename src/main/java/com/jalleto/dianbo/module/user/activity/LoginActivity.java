/*
 * Login screen that offers WeChat and QQ sign-in and requires two quick back presses before the
 * process exits. The integer "type" extra is passed into LoginViewModel along with the binding,
 * and each social button calls auth with its own platform. mExitTime is the only state the
 * activity keeps.
 */
package com.jalleto.dianbo.module.user.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityLoginBinding;
import com.jalleto.dianbo.module.user.viewmodel.LoginViewModel;
import com.sdk.socialize.bean.SHARE_PLATFORM;

@Route(path = "/user/login")
public class LoginActivity extends BaseBindingActivity<UserActivityLoginBinding> implements ViewOnClickListener {
    /**
     * Time in ms of the last back press that showed the exit prompt. It starts at 0, so the first
     * press always shows the toast.
     */
    private long mExitTime;

    @Override
    protected BaseViewModel getViewModel() {
        return createLoginViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_login;
    }

    protected LoginViewModel createLoginViewModel() {
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        // "type" defaults to 0 when the launcher put no such extra.
        return new LoginViewModel(getBinding(),getIntent().getIntExtra("type",0));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_sign_up) {
            // tv_sign_up just closes this screen, returning to whatever started it.
            finish();
        } else if (id == R.id.ll_wechat) {
            getBinding().getViewModel().auth(SHARE_PLATFORM.WEIXIN);
        } else if (id == R.id.ll_qq) {
            getBinding().getViewModel().auth(SHARE_PLATFORM.QQ);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 当两次返回键的触发时间间隔大于2000ms的时候
            // 再次返回提示
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.showToast("再按一次退出程序");
                // 记录当两次返回键的触发时间
                mExitTime = System.currentTimeMillis();

            } else {
                // 销毁当前根视图
                finish();
                // 关闭程序
                System.exit(0);
            }
            // Consuming the key keeps the default back handling from also finishing the activity
            // after the toast.
            return true;
        }
        // All keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

}
