/*
 * Maps each link kind to a fixed string tag, returned by getType; several tags differ from the
 * constant names, for example MEMBER gives memberCenter and IM gives staff.
 */
package com.jalleto.dianbo.module.user.enums;

public enum  LinksType {
    WAP("wap"),
    ADDRESS("address"),
    LIKE("like"),
    BARGAIN("bargain"),
    BASK("bask"),
    PREFERENCES("preferences"),
    HISTORY("history"),
    BRAND("brand"),
    SHOP("shop"),
    FEEDBACK("feedback"),
    MEMBER("memberCenter"),
    REFERENCE("recommend"),
    IM("staff"),
    RECOMMEND("getRecommend"),
    GAME("game");
    private String mTag;

    LinksType(String tag) {
        mTag = tag;
    }

    public String getType() {
        return mTag;
    }
}
