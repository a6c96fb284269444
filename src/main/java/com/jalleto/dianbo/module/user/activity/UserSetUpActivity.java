/*
 * Settings screen routed at /user/setUp, with onClick handling back, logout and about-us. Logout
 * first shows a confirm dialog, and only its confirm button clears the session, opens the login
 * route and closes this screen. About-us opens a web page whose URL carries the app version.
 */
package com.jalleto.dianbo.module.user.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.utils.AppUtils;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivitySetUpBinding;
import com.jalleto.dianbo.module.user.viewmodel.UserSetUpViewModel;

@Route(path = "/user/setUp")
public class UserSetUpActivity extends BaseBindingActivity<UserActivitySetUpBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_set_up;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new UserSetUpViewModel(getBinding());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.user_logout_tv) {
            CommonPopDialog.create()
                    .setTitle(getString(R.string.user_exit_title))
                    .setBodyMessage(getString(R.string.user_exit))
                    .setSureContent(com.jalleto.dianbo.module.common.R.string.exit)
                    .setCancelContent(com.jalleto.dianbo.module.common.R.string.cancel)
                    .setSureButtonListener(v1 -> {
                        // Login state is cleared with the application context, then the login
                        // route is opened and this screen finished, so pressing back does not
                        // return to settings.
                        CommonUtil.loginOut(BaseApplication.getAppInstance());
                        ARouter.getInstance().build("/user/login").navigation();
                        finish();
                    })
                    .show(getSupportFragmentManager());
        } else if (v.getId() == R.id.tv_about_us) {
            // URL is the HTML5 base plus "/aboutus.html?version=" and the app version; the third
            // argument is passed as null.
            PromotionDetailActivity.start(this, APIManager.getActivityHtm5BaseUrl() + "/aboutus.html?version=" + AppUtils.getAppVersion(), null);

        }
    }


}
