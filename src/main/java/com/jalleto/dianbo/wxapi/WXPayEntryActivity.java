/*
 * Hands each incoming pay intent to the WeChat API, which reports back through onResp. Only
 * PayResp answers are acted on. The activity finishes right after handling its first intent, and
 * onNewIntent reuses mApi for any later delivery.
 */
package com.jalleto.dianbo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.pay.PayTools;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果入口：支付成功发 65570（数据为下单时的 extData，即支付来源）并刷新等级，否则提示用户
 * 并发 65540，与支付宝的结果（Payment）一样由订单、充值页面接收。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, which can run only after onCreate.
     */
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, "");
        mApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof PayResp)) {
            return;
        }
        // extData is the pay source set when the order was placed. It is posted with the success
        // event and also picks which pay report is sent.
        String paySource = ((PayResp) resp).extData;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBusUtils.sendEvent(new Event<>(65570, paySource));
            CommonUtil.refreshLevel(getApplicationContext(), null);
            // Any source other than PayTools.RECHARGE, a null extData included, is reported as a
            // goods purchase.
            DataBuryingPointUtils.reportPayInfo(PayTools.RECHARGE.equals(paySource) ? PayTools.RECHARGE_WX_PAY : PayTools.BUY_GOODS_WX_PAY);
        } else {
            // A user cancel gets its own message. Every other error code gets the generic failure
            // text.
            ToastUtils.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.ant_pay_code_6001 : R.string.common_pay_failure);
            EventBusUtils.sendEvent(new Event(65540));
        }
    }
}
