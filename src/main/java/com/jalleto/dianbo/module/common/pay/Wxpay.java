/*
 * Wraps the WeChat SDK's IWXAPI. The constructor creates and registers the API object, and
 * sendPayReq then forwards a prepared PayReq, so each instance can send requests as soon as it is
 * built.
 */
package com.jalleto.dianbo.module.common.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class Wxpay {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI mApi;

    Wxpay(Context context) {
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        mApi = WXAPIFactory.createWXAPI(context, "");
        // 把应用注册到微信
        mApi.registerApp("");
    }

    public void sendPayReq(PayReq request) {
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        mApi.sendReq(request);
    }
}
