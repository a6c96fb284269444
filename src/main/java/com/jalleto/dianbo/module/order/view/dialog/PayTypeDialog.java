/*
 * Bottom dialog that lets the user pick a pay method for one order and starts the payment. The ids
 * and order type travel in the fragment arguments, which the framework keeps across re-creation,
 * and onCreate reads them back. bindView sets up the radio group with PayTools.initView. The OK
 * button passes the checked radio button's tag as the pay type to PayTools.clientPay and then
 * dismisses.
 */
package com.jalleto.dianbo.module.order.view.dialog;

import android.os.Bundle;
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
     * Keys shared by the constructor and onCreate; each value must be written and read under the
     * same key.
     */
    private static final String ORDER_ID = "order_id";
    private static final String SUB_ORDER_ID = "sub_order_id";
    private static final String ORDER_TYPE = "order_type";

    private String orderId;

    private String subOrderId;


    private int orderType;

    /**
     * The system re-creates the dialog through this one; onCreate reads the ids back from the
     * arguments that the other constructor set.
     */
    public PayTypeDialog() {
    }

    public PayTypeDialog(String orderId,String subOrderId,int orderType) {
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        bundle.putString(SUB_ORDER_ID, subOrderId);
        bundle.putInt(ORDER_TYPE, orderType);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.subOrderId = getArguments().getString(SUB_ORDER_ID);
        this.orderId = getArguments().getString(ORDER_ID);
        // getInt falls back to 0 if the key is absent, while the two getString calls give null.
        this.orderType = getArguments().getInt(ORDER_TYPE);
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

            RadioButton radioButton = getBinding().payWayRg.findViewById(getBinding().payWayRg.getCheckedRadioButtonId());
            // Each radio button's tag holds its pay type as text, so a tag of "2" becomes type 2
            // through parseInt; a tag that is not a whole number makes parseInt throw
            // NumberFormatException.
            String type = radioButton.getTag().toString();

            PayTools.clientPay(mContext,orderId,Integer.parseInt(type),subOrderId,orderType);
            // Dismissed right after clientPay returns, so the dialog does not wait for the payment
            // result.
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
