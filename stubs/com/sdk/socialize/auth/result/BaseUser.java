// Stand-in for the share/sign-in SDK (com.sdk.socialize): a signed-in platform user.
package com.sdk.socialize.auth.result;

public class BaseUser {
    private BaseToken token;
    private String nickname;

    public BaseToken getToken() {
        return token;
    }

    public void setToken(BaseToken token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
