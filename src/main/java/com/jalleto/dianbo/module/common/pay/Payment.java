/*
 * Runs an Alipay payment for one order and turns the SDK's result code into app events and
 * messages. payMethod stores the order, calls the blocking PayTask.pay on a new thread, and posts
 * the result string and source tag to a Handler. A 9000 status broadcasts event 65570, refreshes
 * the level and reports analytics. Any other status stores the order number, shows a
 * status-specific toast, broadcasts 65540 and notifies a promotion page.
 */
package com.jalleto.dianbo.module.common.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.pay.model.DataPayInfo;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;

public class Payment {
    /**
     * Type codes for payMethod and getPayType; ALI_PAY_TYPE and ANT_CREDIT_PAY take the same
     * Alipay path.
     */
    public final static int WX_PAY_TYPE = 3;
    public final static int ALI_PAY_TYPE = 1;
    public final static int ANT_CREDIT_PAY = 19;

    /**
     * mPayInfo is read by the handler after the SDK returns, so it must stay set until the result
     * arrives; a second payMethod call on the same instance replaces it.
     */
    private int mPayType;
    private Context mContext;
    private DataPayInfo mPayInfo;
    /**
     * The what value that marks an Alipay result; the handler ignores other values.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final String PAY_CODE_9000 = "9000";//支付成功
    private static final String PAY_CODE_8000 = "8000";//正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
    private static final String PAY_CODE_4000 = "4000";//订单支付失败
    private static final String PAY_CODE_5000 = "5000";//重复请求
    private static final String PAY_CODE_6001 = "6001";//用户中途取消
    private static final String PAY_CODE_6002 = "6002";//网络连接出错
    private static final String PAY_CODE_6004 = "6004";//支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            Bundle bundle = null;
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                     */
                    String resultStatus = payResult.getResultStatus();
                    bundle = msg.getData();
                    String webPaySuccessLinkUrl = null;

                    String orderPathFrom = null;
                    if (bundle != null) {
                        // paySource decides below which analytics name is reported.
                        webPaySuccessLinkUrl = bundle.getString("webPaySuccessLinkUrl");
                        orderPathFrom = bundle.getString("paySource");
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, PAY_CODE_9000)) {
                        // Event 65570 carries the source tag as its data.
                        Event event = new Event(65570);
                        event.setData(orderPathFrom);
                        EventBusUtils.sendEvent(event);

                        CommonUtil.refreshLevel(mContext, null);
                        // Example: source RECHARGE reports RECHARGE_ALI_PAY; BUY_GOODS, null or
                        // anything else reports BUY_GOODS_ALI_PAY.
                        DataBuryingPointUtils.reportPayInfo(PayTools.RECHARGE.equals(orderPathFrom) ? PayTools.RECHARGE_ALI_PAY : PayTools.BUY_GOODS_ALI_PAY);
                    } else {
                        // The order number is kept application-wide for every non-9000 status,
                        // including 8000 and 6004, where the payment may still have gone through.
                        BaseApplication.getAppInstance().setOrderNo(mPayInfo.order_no);
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (PAY_CODE_8000.equals(resultStatus)) {
                            // 系统正在处理中
                            ToastUtils.showToast(R.string.ant_pay_code_8000);
                        } else if (PAY_CODE_4000.equals(resultStatus)) {
                            // 订单支付失败
                            ToastUtils.showToast(R.string.ant_pay_code_4000);
                        } else if (PAY_CODE_5000.equals(resultStatus)) {
                            // 重复请求
                            ToastUtils.showToast(R.string.ant_pay_code_5000);
                        } else if (PAY_CODE_6001.equals(resultStatus)) {
                            // 用户中途取消
                            ToastUtils.showToast(R.string.ant_pay_code_6001);
                        } else if (PAY_CODE_6002.equals(resultStatus)) {
                            // 网络连接出错
                            ToastUtils.showToast(R.string.ant_pay_code_6002);
                        } else if (PAY_CODE_6004.equals(resultStatus)) {
                            // 支付结果未知
                            ToastUtils.showToast(R.string.ant_pay_code_6004);
                        } else {
                            // 其它支付错误
                            ToastUtils.showToast(R.string.common_pay_failure);
                        }
                        // Sent after the toast for every non-success status.
                        EventBusUtils.sendEvent(new Event(65540));
                        // appPayResult(0) is sent to a promotion page's web view only on failure;
                        // the success branch does not call it.
                        if (mContext instanceof PromotionDetailActivity) {
                            ((PromotionDetailActivity) mContext).getCustomWebViewArm().loadUrl("javascript:appPayResult(0)");

                        }

                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    Payment(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * payInfo must be non-null, since order_info is read before the type switch. A null or empty
     * order_info stops with a toast and starts no thread.
     */
    void payMethod(int payType, DataPayInfo payInfo, String webPaySuccessLinkUrl, final String paySource, String jumpAppPayResult) {
        mPayType = payType;
        mPayInfo = payInfo;
        final String orderInfo = mPayInfo.order_info;
        switch (mPayType) {
            case ALI_PAY_TYPE:
            case ANT_CREDIT_PAY:
                if (orderInfo == null || "".equals(orderInfo)) {
                    ToastUtils.showToast(R.string.common_pay_failure_please_continue);
                    return;
                }
                final String h5LinkUrl = webPaySuccessLinkUrl;
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // PayTask needs an Activity, so mContext must be one. pay blocks until the
                        // Alipay flow ends, which is why it runs off the Handler's thread, and
                        // true lets the SDK show its loading UI.
                        PayTask alipay = new PayTask((Activity) mContext);
                        String result = alipay.pay(orderInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        Bundle bundle = new Bundle();
                        bundle.putString("webPaySuccessLinkUrl", h5LinkUrl);
                        bundle.putString("jumpAppPayResult", jumpAppPayResult);
                        bundle.putString("paySource", paySource);
                        msg.setData(bundle);
                        // Posting the message returns the result to the Handler's thread before
                        // any UI work is done.
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            case WX_PAY_TYPE:
                Wxpay wxpay = new Wxpay(mContext);
                break;
        }
    }


    /**
     * @param type 支付方式，{@link #WX_PAY_TYPE} 或 {@link #ALI_PAY_TYPE}
     */
    public static String getPayType(int type) {
        switch (type) {
            case WX_PAY_TYPE:
                return "";
            case ALI_PAY_TYPE:
                return "";
        }
        return "";
    }

    /**
     * Example: WeChat gives "2" when isAlipayAvailable is true and "0" when false; Alipay gives
     * "1"; any other type gives "3".
     */
    public static String getPayType(int type, boolean isAlipayAvailable) {
        switch (type) {
            case WX_PAY_TYPE:
                return isAlipayAvailable ? "2" : "0";
            case ALI_PAY_TYPE:
                return "1";
        }
        return "3";
    }

}
