/*
 * Passes its binding to BaseViewModel and adds no setup of its own: initData only calls the base
 * version, so all behaviour comes from BaseViewModel.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

/**
 * 充值的对话框
 */
public class RechargeDialogViewModel extends BaseViewModel{


    public RechargeDialogViewModel(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    protected void initData(LoadState loadState, Object data) {
        super.initData(loadState, data);

    }
}
