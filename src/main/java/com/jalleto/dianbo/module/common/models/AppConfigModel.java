/*
 * Carries app configuration values such as tips text, red-dot and timing numbers, and feature
 * switches. Only livingTips has a setter, and its getter maps null to an empty string. Every other
 * field is exposed read-only and returned as stored, so the two Double 11 strings can come back
 * null.
 */
package com.jalleto.dianbo.module.common.models;

public class AppConfigModel {
    // 直播中提示文案
    private String livingTips;
    /**
     * Kept as an int and returned unchanged; no conversion to a boolean happens here.
     */
    private int showSmallVideoRedDot;
    private int watchAlterTime;
    private int heartbeatInterval;
    private boolean double11ActEnable;
    private String double11ActIcon;
    private String double11ActUrl;
    private boolean showGridView;
    private boolean showCancelBt;
    private boolean autoLinkMic;

    public String getLivingTips() {
        return livingTips == null ? "" : livingTips;
    }

    public void setLivingTips(String livingTips) {
        this.livingTips = livingTips;
    }

    public int getShowSmallVideoRedDot() {
        return showSmallVideoRedDot;
    }

    public int getWatchAlterTime() {
        return watchAlterTime;
    }

    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * Boolean getter named without an is or get prefix, like showCancelBt below.
     */
    public boolean double11ActEnable() {
        return double11ActEnable;
    }

    public String getDouble11ActIcon() {
        return double11ActIcon;
    }

    public String getDouble11ActUrl() {
        return double11ActUrl;
    }

    public boolean isShowGridView() {
        return showGridView;
    }

    public boolean showCancelBt() {
        return showCancelBt;
    }

    public boolean isAutoLinkMic() {
        return autoLinkMic;
    }
}
