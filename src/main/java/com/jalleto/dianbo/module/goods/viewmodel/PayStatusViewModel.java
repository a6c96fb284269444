/*
 * Drives a pay-status dialog binding, switching its title text and status icon according to an
 * integer status that arrives as the data of a load-state change.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayStatusBinding;

/**
 * Description:支付状态ViewModel
 */
public class PayStatusViewModel extends BaseViewModel<GoodsDialogPayStatusBinding> {
    public PayStatusViewModel(GoodsDialogPayStatusBinding binding, int status) {
        super(binding, status);
    }

    @Override
    protected <T> void onLoadStateChangedWithData(LoadState loadState, T data) {
        super.onLoadStateChangedWithData(loadState, data);
        // Expects the data to be a non-null Integer status code.
        Integer status = (Integer) data;
        // Only these two codes change the dialog; any other status leaves the title and icon as
        // they were.
        if (status == 0x10004) {
            getBinding().commonPopDialogTitle.setText(getString(R.string.goods_pay_error));
            getBinding().dialogStatusIcon.setImageResource(R.drawable.goods_pay_icon_failure);
        } else if (status == 0x10022) {
            getBinding().commonPopDialogTitle.setText(getString(R.string.goods_pay_suceess));
            getBinding().dialogStatusIcon.setImageResource(R.drawable.goods_pay_icon_success);
        }
    }
}
