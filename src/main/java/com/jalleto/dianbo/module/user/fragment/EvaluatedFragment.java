/*
 * Gives a data-binding fragment its evaluated layout and a view model built on the fragment's
 * binding. createViewModel calls the protected factory, so a subclass can override
 * createEvaluatedViewModel to supply a different EvaluatedViewModel.
 */
package com.jalleto.dianbo.module.user.fragment;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserFragmentEvaluatedBinding;
import com.jalleto.dianbo.module.user.viewmodel.EvaluatedViewModel;

public class EvaluatedFragment extends BaseBindingFragment<UserFragmentEvaluatedBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_evaluated;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createEvaluatedViewModel();
    }

    protected EvaluatedViewModel createEvaluatedViewModel() {
        return new EvaluatedViewModel(getBinding());
    }

}
