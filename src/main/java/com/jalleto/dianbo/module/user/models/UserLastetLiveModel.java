package com.jalleto.dianbo.module.user.models;

/**
 * The latest live of a salesman; isAlive 0 means none is running.
 */
public class UserLastetLiveModel {
    private int isAlive;
    private String liveId;

    public int getIsAlive() {
        return isAlive;
    }

    public String getLiveId() {
        return liveId;
    }
}
