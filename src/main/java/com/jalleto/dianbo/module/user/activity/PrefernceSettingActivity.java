/*
 * Preference settings screen whose behaviour lives entirely in PrefernceSettingViewModel; the
 * activity only supplies the layout and builds that view model from the binding.
 */
package com.jalleto.dianbo.module.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserPrefernceSettingBinding;
import com.jalleto.dianbo.module.user.viewmodel.PrefernceSettingViewModel;

@Route(path = "/user/preferenceSetting")
public class PrefernceSettingActivity extends BaseBindingActivity<UserPrefernceSettingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.user_prefernce_setting;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new PrefernceSettingViewModel(getBinding());
    }
}
