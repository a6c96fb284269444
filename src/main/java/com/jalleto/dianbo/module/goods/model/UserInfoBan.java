/*
 * Read-only typing permission and its tip text; an unfilled instance reads false and null.
 */
package com.jalleto.dianbo.module.goods.model;

public class UserInfoBan {
    private boolean canTypeing;
    private String typeingTips;

    public boolean isCanTypeing() {
        return canTypeing;
    }

    public String getTypeingTips() {
        return typeingTips;
    }
}
