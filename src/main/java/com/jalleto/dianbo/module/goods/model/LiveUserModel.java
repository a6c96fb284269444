/*
 * Read-only viewer fields for an audience row, which LiveUserAdapter binds through its row
 * binding's model variable. distance is kept as text and gender as a bare int with no mapping
 * here; unset fields read null or 0.
 */
package com.jalleto.dianbo.module.goods.model;

/**
 * A viewer of a live room.
 */
public class LiveUserModel {
    private String avatar;
    private String nickname;
    private String city;
    private String distance;
    private int gender;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCity() {
        return city;
    }

    public String getDistance() {
        return distance;
    }

    public int getGender() {
        return gender;
    }
}
