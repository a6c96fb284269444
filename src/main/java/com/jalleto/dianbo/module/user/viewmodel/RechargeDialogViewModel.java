/*
 * Wraps any ViewDataBinding in BaseViewModel as a raw type and adds nothing beyond the base
 * constructor.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

public class RechargeDialogViewModel extends BaseViewModel {
    public RechargeDialogViewModel(ViewDataBinding binding) {
        super(binding);
    }
}
