/*
 * Holds salesman/getLatestLive's payload: the newest live id, whether it is running, and PK state
 * with its type and id.
 */
package com.jalleto.dianbo.module.goods.model;

public class LatestLiveModel {
    private String liveId;
    private int isAlive;
    private boolean isPking;
    private String pkType;
    private String pkId;

    public String getLiveId() {
        // Converts a missing id to an empty string.
        return liveId==null?"":liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * Converts the int flag to a boolean: 1 is true, and 0 or any other value is false.
     */
    public boolean isAlive() {
        return isAlive==1;
    }

    public void setIsAlive(int isAlive) {
        this.isAlive = isAlive;
    }

    public boolean isPking() {
        return isPking;
    }

    public String getPkType() {
        return pkType;
    }

    public String getPkId() {
        return pkId;
    }
}
