// Stand-in for the share/sign-in SDK (com.sdk.socialize): a signed-in platform user.
package com.sdk.socialize.auth.result;

public class BaseUser {
    private BaseToken token;
    private String openId;
    private String nickname;
    private String headImageUrl;

    public BaseToken getToken() {
        return token;
    }

    public void setToken(BaseToken token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }
}
