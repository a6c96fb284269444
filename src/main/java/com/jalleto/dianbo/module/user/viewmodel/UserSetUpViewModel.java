/*
 * Holds the set-up screen's binding by passing it to BaseViewModel, and adds no state or methods
 * of its own.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.user.databinding.UserActivitySetUpBinding;

/**
 * 设置页：返回、关于我们与退出登录都由 UserSetUpActivity 处理，这里只持有绑定。
 */
public class UserSetUpViewModel extends BaseViewModel<UserActivitySetUpBinding> {
    public UserSetUpViewModel(UserActivitySetUpBinding binding) {
        super(binding);
    }
}
