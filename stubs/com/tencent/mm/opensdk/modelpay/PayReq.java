// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): a WeChat Pay request as the backend
// prepared it.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public static final int TYPE = 5;

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;

    @Override public int getType() {
        return TYPE;
    }
}
