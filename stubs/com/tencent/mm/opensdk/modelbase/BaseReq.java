// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk; the SDK only hands requests to the
// WeChat app, which is not on this machine): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
