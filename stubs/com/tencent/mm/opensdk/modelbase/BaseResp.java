// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat's answer to a request. It
// travels to the app as intent extras (toBundle / fromBundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public static final String KEY_TYPE = "_wxapi_resp_type";

    public int errCode;
    public String errStr;
    public String transaction;
    public String openId;

    /**
     * Unlike the OpenSDK's BaseResp, this stub declares no abstract checkArgs, so its answers are
     * never checked before use.
     */
    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt("_wxapi_resp_errcode", errCode);
        bundle.putString("_wxapi_resp_errstr", errStr);
        bundle.putString("_wxapi_resp_transaction", transaction);
        bundle.putString("_wxapi_resp_openid", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("_wxapi_resp_errcode");
        errStr = bundle.getString("_wxapi_resp_errstr");
        transaction = bundle.getString("_wxapi_resp_transaction");
        openId = bundle.getString("_wxapi_resp_openid");
    }

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }
}
