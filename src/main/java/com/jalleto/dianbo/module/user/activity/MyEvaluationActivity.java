/*
 * Shows the user's own evaluations. MyEvaluationViewModel loads and holds the list, while the
 * activity sets a dark status bar and finishes when the title's back arrow, tv_title_back, is
 * tapped.
 */
package com.jalleto.dianbo.module.user.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityMyEvaluationBinding;
import com.jalleto.dianbo.module.user.viewmodel.MyEvaluationViewModel;

@Route(path = "/user/myEvaluation")
public class MyEvaluationActivity extends BaseBindingActivity<UserActivityMyEvaluationBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_my_evaluation;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The status bar style is set before the view model is built, each time getViewModel runs.
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        return new MyEvaluationViewModel(getBinding());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_title_back) {
            finish();
        }
    }
}
