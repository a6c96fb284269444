/*
 * A centred dialog that summarises a payment result for one order. bindView picks a success or
 * failure icon from the pay code in the arguments and binds the guide model, while a
 * PayStatusViewModel built from the same code serves as the layout's view model. The buttons close
 * the dialog, open the order list, or open an EvaluateDialog for the order, and each also
 * dismisses the dialog. The width is the screen width minus 50dp and the dim is 0.4.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayStatusBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.PayStatusViewModel;

/**
 * 支付状态对话框
 */
public class PaySuccessDialog extends BaseFragmentDialog<GoodsDialogPayStatusBinding> {

    private static final float DIM = 0.4f;

    private static final int MARGIN_WIDTH = 50;

    /**
     * Read in bindView and later passed to EvaluateDialog from the sure button.
     */
    private SalesmanInfoModel salesmanInfoModel;

    /**
     * Pay code, guide model and order id all go into the arguments, so they stay with the fragment
     * when it is recreated.
     */
    public static PaySuccessDialog newInstance(int payCode, SalesmanInfoModel salesmanInfoModel, String orderId) {
        PaySuccessDialog dialog = new PaySuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        bundle.putInt(Constants.Goods.PAY_CODE, payCode);
        bundle.putString(Constants.Order.ORDER_ID, orderId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_pay_status;
    }

    @Override
    protected int getWidth() {
        return getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(MARGIN_WIDTH);
    }

    @Override
    protected BaseViewModel getViewModel() {
        return getPayStatusViewModel();
    }

    /**
     * getViewModel delegates here, so a subclass that overrides this method changes the view model
     * used.
     */
    protected PayStatusViewModel getPayStatusViewModel() {
        return new PayStatusViewModel(getBinding(), getArguments().getInt(Constants.Goods.PAY_CODE));
    }

    @Override
    protected void bindView() {
        super.bindView();
        salesmanInfoModel = (SalesmanInfoModel) getArguments().getSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL);
        int payCode = getArguments().getInt(Constants.Goods.PAY_CODE);
        // 65570 selects the success icon and 65540 the failure icon; any other code leaves the
        // image set by the layout.
        if (payCode == 65570) {
            getBinding().dialogStatusIcon.setImageResource(R.drawable.goods_pay_icon_success);
        } else if (payCode == 65540) {
            getBinding().dialogStatusIcon.setImageResource(R.drawable.goods_pay_icon_failure);
        }
        getBinding().setSalesmanInfoModel(salesmanInfoModel);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.dialog_cancel_btn) {
            dismiss();
        } else if (view.getId() == R.id.dialog_order_btn) {
            // Opens the "/order/myOrder" route before closing this dialog.
            ARouter.getInstance().build("/order/myOrder").navigation();
            dismiss();
        } else if (view.getId() == R.id.dialog_sure_btn) {
            String orderId = getArguments().getString(Constants.Order.ORDER_ID);
            // The evaluation dialog is shown through this dialog's fragment manager before this
            // one dismisses; the guide model is null if the arguments lacked it.
            EvaluateDialog.newInstance(salesmanInfoModel, orderId).show(getFragmentManager());
            dismiss();
        } else if (view.getId() == R.id.dialog_close){
            dismiss();
        }
    }

    @Override
    protected float getDimAmount() {
        return DIM;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }
}
