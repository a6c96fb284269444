// Stand-in for the share/sign-in SDK (com.sdk.socialize): a QQ token, read from what the QQ app
// hands back after sign-in.
package com.sdk.socialize.auth.result;

import org.json.JSONException;
import org.json.JSONObject;

public class QQToken extends BaseToken {
    public static QQToken parse(JSONObject json) throws JSONException {
        QQToken token = new QQToken();
        token.setAccessToken(json.getString("access_token"));
        token.setOpenid(json.getString("openid"));
        return token;
    }
}
