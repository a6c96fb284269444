package com.jalleto.dianbo.module.common.models;

public class AppConfigModel {
    // 直播中提示文案
    private String livingTips;

    /**
     * Returns an empty string in place of null when no tips were sent.
     */
    public String getLivingTips() {
        return livingTips == null ? "" : livingTips;
    }

    public void setLivingTips(String livingTips) {
        this.livingTips = livingTips;
    }
}
