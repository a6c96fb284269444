/*
 * Binds the pay type dialog layout to the base view model and adds no behaviour; its
 * onLoadStateChanged override only delegates to the empty base hook.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import com.jalleto.dianbo.module.common.databinding.CommonDialogPaytypeBinding;
import com.jalleto.dianbo.module.common.enums.LoadState;

/**
 * @Desc: 支付方式选择 viewmodel
 */
public class PayTypeViewModel extends BaseViewModel<CommonDialogPaytypeBinding> {
    public PayTypeViewModel(CommonDialogPaytypeBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
    }


}
