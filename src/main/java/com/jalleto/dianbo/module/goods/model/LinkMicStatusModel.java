/*
 * Holds getLinkMicStatus's answer: a connect flag, and an expire value kept as a String.
 */
package com.jalleto.dianbo.module.goods.model;

public class LinkMicStatusModel {
    private boolean canConnect;
    private String expire;

    /**
     * Named getCanConnect, unlike CanConnectMicroModel's isCanConnect.
     */
    public boolean getCanConnect() {
        return canConnect;
    }

    public void setCanConnect(boolean canConnect) {
        this.canConnect = canConnect;
    }

    /**
     * Returns an empty string when expire is absent, so this never yields null.
     */
    public String getExpire() {
        return expire==null?"":expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
