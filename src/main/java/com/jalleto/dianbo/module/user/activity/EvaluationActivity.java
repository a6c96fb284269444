/*
 * Screen for submitting an evaluation. The view model is built from the binding and the launching
 * intent, and pressing the submit button calls requestData on it. Apart from setting a dark status
 * bar while the view model is created, the activity holds no state of its own.
 */
package com.jalleto.dianbo.module.user.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityEvaluationBinding;
import com.jalleto.dianbo.module.user.viewmodel.EvaluationViewModel;

@Route(path = "/user/evaluation")
public class EvaluationActivity extends BaseBindingActivity<UserActivityEvaluationBinding> {


    @Override
    protected BaseViewModel getViewModel() {
        return createEvaluationViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_evaluation;
    }

    protected EvaluationViewModel createEvaluationViewModel() {
        StatusBarUtil.setDarkMode(this, getColor(R.color.app_bg_black));
        return new EvaluationViewModel(getBinding(), getIntent());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_submit) {
            // requestData is not called when the screen opens; only btn_submit triggers it.
            getBinding().getViewModel().requestData();
        }
    }
}
