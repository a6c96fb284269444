package com.jalleto.dianbo.module.order.view.dialog;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;

import com.jalleto.dianbo.module.common.databinding.CommonDialogPaytypeBinding;
import com.jalleto.dianbo.module.common.pay.PayTools;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.viewmodel.PayTypeViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.order.R;

/**
 * 付款方式弹框
 */
public class PayTypeDialog extends BaseFragmentDialog<CommonDialogPaytypeBinding> {

    /**
     * The ids are kept as strings and passed unchanged to PayTools.clientPay.
     */
    private String orderId;

    private String subOrderId;


    private int orderType;

    public PayTypeDialog(String orderId,String subOrderId,int orderType) {
        this.subOrderId = subOrderId;
        this.orderId = orderId;
        this.orderType = orderType;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.common_dialog_paytype;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected BaseViewModel<CommonDialogPaytypeBinding> getViewModel() {
        return new PayTypeViewModel(getBinding());
    }

    @Override
    protected void bindView() {
        super.bindView();

        PayTools.initView(mContext,getBinding().payWayRg);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.btn_ok) {

            // A radio button must be checked when OK is pressed. With none checked, the id is -1
            // and no view is found.
            RadioButton radioButton = getBinding().payWayRg.findViewById(getBinding().payWayRg.getCheckedRadioButtonId());
            // Each radio button's tag must hold an integer pay type in text form, for example "2",
            // because it is parsed with Integer.parseInt.
            String type = radioButton.getTag().toString();

            PayTools.clientPay(mContext,orderId,Integer.parseInt(type),subOrderId,orderType);
            // The dialog closes right after the payment is started, so the payment does not wait
            // for it.
            dismiss();

        }
    }

    @Override
    public void show(FragmentManager manager) {
        super.show(manager);
    }

    @Override
    protected int getHeight() {
        return 0;
    }
}
