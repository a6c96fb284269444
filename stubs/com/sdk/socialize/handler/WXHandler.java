// Stand-in for the share/sign-in SDK (com.sdk.socialize): shares to WeChat (friends or moments)
// through the OpenSDK. WeChat's answer comes back through ProxyShareCallbackActivity to
// handleResult, which reports it to the share listener.
package com.sdk.socialize.handler;

import android.content.Context;
import android.content.Intent;

import com.sdk.socialize.ShareCallBackListener;
import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.sdk.socialize.media.BaseMedia;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXHandler {
    public static WXHandler mInstance;

    private final IWXAPI mIWXAPI;
    private ShareCallBackListener mListener;

    public WXHandler(Context context, String appId) {
        mIWXAPI = WXAPIFactory.createWXAPI(context, appId, true);
        mIWXAPI.registerApp(appId);
        mInstance = this;
    }

    public void share(SHARE_PLATFORM platform, BaseMedia media, ShareCallBackListener listener) {
        mListener = listener;
        WXMediaMessage message = new WXMediaMessage();
        message.title = media.getTitle();
        message.description = media.getDescription();
        message.url = media.getUrl();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = platform == SHARE_PLATFORM.WEIXIN_CIRCLE
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mIWXAPI.sendReq(req);
    }

    public void handleResult(Intent data) {
        mIWXAPI.handleIntent(data, new IWXAPIEventHandler() {
            @Override public void onReq(BaseReq req) {
            }

            @Override public void onResp(BaseResp resp) {
                if (mListener == null || !(resp instanceof SendMessageToWX.Resp)) {
                    return;
                }
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    mListener.onResult();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    mListener.onCancel();
                } else {
                    mListener.onError(new Throwable(resp.errStr));
                }
            }
        });
    }
}
