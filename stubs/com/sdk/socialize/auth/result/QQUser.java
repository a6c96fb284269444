// Stand-in for the share/sign-in SDK (com.sdk.socialize): a QQ user, read from QQ's
// get_user_info answer.
package com.sdk.socialize.auth.result;

import org.json.JSONException;
import org.json.JSONObject;

public class QQUser extends BaseUser {
    public static QQUser parse(String openId, JSONObject json) throws JSONException {
        if (json.optInt("ret", 0) != 0) {
            throw new JSONException(json.optString("msg"));
        }
        QQUser user = new QQUser();
        user.setNickname(json.optString("nickname"));
        return user;
    }
}
