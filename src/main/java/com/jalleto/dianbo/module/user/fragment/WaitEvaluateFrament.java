/*
 * Lists the items still waiting for a review, binding user_wait_evaluate_frament to a
 * WaitEvaluationViewModel.
 */
package com.jalleto.dianbo.module.user.fragment;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserWaitEvaluateFramentBinding;
import com.jalleto.dianbo.module.user.viewmodel.WaitEvaluationViewModel;

/**
 * 待评价
 */
public class WaitEvaluateFrament extends BaseBindingFragment<UserWaitEvaluateFramentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.user_wait_evaluate_frament;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new WaitEvaluationViewModel(getBinding());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads through the view model on every resume, so the list is fetched again each time
        // the fragment returns to the foreground.
        getBinding().getViewModel().onRefresh();
    }
}
