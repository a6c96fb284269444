/*
 * A centred dialog that offers to retry paying an order and closes itself once a pay result event
 * arrives. It is registered on EventBus from construction until onDestroy. The retry button reads
 * the order id and pay type from the arguments and calls PayTools.clientPay. Event codes 65570 and
 * 65540 each report a cashier payment trace and dismiss the dialog; they differ only in the
 * success value sent, "0" or "1". The width is the screen width minus a 50dp margin, the dim is
 * 0.4, and outside taps do not close it.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.pay.PayTools;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.TimeUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayErrorBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付状态对话框
 */
public class PayErrorDialog extends BaseFragmentDialog<GoodsDialogPayErrorBinding> {

    /**
     * Assigned only when the retry button is tapped; an event that arrives before any retry
     * reports a null pay_type.
     */
    private String payType;
    private static final float DIM = 0.4f;

    /**
     * Margin in dp, converted to pixels by dip2px in getWidth.
     */
    private static final int MARGIN_WIDTH = 50;

    public static PayErrorDialog newInstance(String payType, String orderId) {
        PayErrorDialog dialog = new PayErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.Order.ORDER_ID, orderId);
        bundle.putString(Constants.PAY_TYPE, payType);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Registered at construction and unregistered in onDestroy, as CreateOrderDialog does, so a
     * retry's pay result reaches onMessageEvent.
     */
    public PayErrorDialog() {
        EventBusUtils.register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the constructor's register; without it the bus would keep holding this
        // instance and delivering events to it.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_pay_error;
    }

    @Override
    protected int getWidth() {
        // Example: on a 1080px-wide screen at density 3, 50dp becomes 150px, giving a 930px-wide
        // dialog.
        return getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(MARGIN_WIDTH);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so dismiss runs on the UI thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Event codes other than these two are ignored.
        if (event.getEventCode() == 65570) {
            Map<String, Object> params = new HashMap<>();
            params.put("success", "0");
            params.put("pay_type", payType);
            params.put("user_id", UserInfoCache.getInstance().getUserId());
            // The time is stamped when the event is received, not when the payment started.
            params.put("pay_time", TimeUtils.date2String(new Date()));
            DataBuryingPointUtils.reportTraceInfo("cashier", "payment", "view", params);
            dismiss();
        } else if (event.getEventCode() == 65540) {
            Map<String, Object> params = new HashMap<>();
            params.put("success", "1");
            params.put("pay_type", payType);
            params.put("user_id", UserInfoCache.getInstance().getUserId());
            params.put("pay_time", TimeUtils.date2String(new Date()));
            DataBuryingPointUtils.reportTraceInfo("cashier", "payment", "view", params);
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.dialog_close) {
            dismiss();
        } else if (view.getId() == R.id.dialog_sure_btn) {
            // The arguments are read on every tap; Integer.parseInt throws NumberFormatException
            // if the pay type is null or not a decimal integer string.
            String orderId = getArguments().getString(Constants.Order.ORDER_ID);
            payType = getArguments().getString(Constants.PAY_TYPE);
            PayTools.clientPay(mContext, orderId, Integer.parseInt(payType), null, 0);
        }
    }

    @Override
    protected boolean getCancelOutside() {
        return false;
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
