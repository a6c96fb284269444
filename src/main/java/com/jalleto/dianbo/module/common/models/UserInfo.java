/*
 * Holds the logged-in user's profile for reading only: no code in the class writes its fields, so
 * an instance keeps null, 0 and false until something outside fills it. CommonUtil.refreshLevel
 * passes getLevel to its level callback and the whole object to its info callback.
 */
package com.jalleto.dianbo.module.common.models;

/**
 * Profile of the logged-in user.
 */
public class UserInfo {
    private String nickname;
    private String avatar;
    private int gender;
    private String genderStr;
    private String birth;
    private String constellation;
    private int level;
    private int intimacy;
    private boolean admin;
    private boolean newCustomer;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getBirth() {
        return birth;
    }

    public String getConstellation() {
        return constellation;
    }

    public int getLevel() {
        return level;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }
}
