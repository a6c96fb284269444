// Stand-in for the share/sign-in SDK (com.sdk.socialize): a WeChat user; after sign-in it carries
// only the auth code, after WeChat's userinfo call the profile.
package com.sdk.socialize.auth.result;

import org.json.JSONException;
import org.json.JSONObject;

public class WXUser extends BaseUser {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public static WXUser parse(JSONObject json) throws JSONException {
        WXUser user = new WXUser();
        user.setNickname(json.optString("nickname"));
        return user;
    }
}
