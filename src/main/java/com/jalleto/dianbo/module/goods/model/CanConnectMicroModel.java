/*
 * Holds canConnectMicro's answer: whether link-mic may proceed, an expire value, a push URL and a
 * tips text.
 */
package com.jalleto.dianbo.module.goods.model;

public class CanConnectMicroModel {
     private boolean canConnect;
     private int expire;
     private String pushUrl;
     private String tips;

    public boolean isCanConnect() {
        return canConnect;
    }

    public void setCanConnect(boolean canConnect) {
        this.canConnect = canConnect;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getPushUrl() {
        // Converts null to an empty string, so callers can test isEmpty directly.
        return pushUrl==null?"":pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    /** Why link-mic is not possible now (shown when canConnect is false). */
    public String getTips() {
        // tips has no setter and no null guard, unlike pushUrl, so this can return null.
        return tips;
    }
}
