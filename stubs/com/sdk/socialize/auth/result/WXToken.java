// Stand-in for the share/sign-in SDK (com.sdk.socialize): a WeChat token, read from the answer of
// WeChat's oauth2/access_token call.
package com.sdk.socialize.auth.result;

import org.json.JSONException;
import org.json.JSONObject;

public class WXToken extends BaseToken {
    public static WXToken parse(JSONObject json) throws JSONException {
        WXToken token = new WXToken();
        token.setAccessToken(json.getString("access_token"));
        token.setOpenid(json.getString("openid"));
        return token;
    }
}
