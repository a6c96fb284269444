/*
 * Holds the result of a login: the user id, the session token, profile fields, a user signature
 * and whether the account was just registered.
 */
package com.jalleto.dianbo.module.common.models;

/**
 * Answer of a login: the session token and the user's data.
 */
public class LoginResponce {
    private String userId;
    private String token;
    private String nickname;
    private String avatar;
    private String userSig;
    /**
     * The field is named isReg and its getter is isReg().
     */
    private boolean isReg;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserSig() {
        return userSig;
    }

    public boolean isReg() {
        return isReg;
    }
}
