/*
 * Serializable holder for one banner advertisement: a thumbnail, a title, a jump location and an
 * integer jump type, each with a plain getter and setter. Because it is Serializable, it can be
 * put into Intent extras or a Bundle.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import java.io.Serializable;

public class BannerModel implements Serializable {
    private String advThumb;
    private String advTitle;
    private String jumpLocation;
    private int jumpType;

    public String getAdvThumb() {
        return advThumb;
    }

    public void setAdvThumb(String advThumb) {
        this.advThumb = advThumb;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    public void setAdvTitle(String advTitle) {
        this.advTitle = advTitle;
    }

    public String getJumpLocation() {
        return jumpLocation;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpLocation(String jumpLocation) {
        this.jumpLocation = jumpLocation;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
