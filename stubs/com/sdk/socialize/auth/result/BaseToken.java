// Stand-in for the share/sign-in SDK (com.sdk.socialize): a platform's access token and the
// user's open id.
package com.sdk.socialize.auth.result;

public class BaseToken {
    private String accessToken;
    private String openid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
