/*
 * Read-only snapshot of one PK: its id and type, a value, end times for the PK and its punishment,
 * a timestamp, award and top-user details, five state flags and the list of PKLiveInfoModel sides.
 * It has no logic, so which flags can be true together, and whether the times agree with the
 * flags, is left to whoever fills it and whoever reads it.
 */
package com.jalleto.dianbo.module.goods.model;

import java.util.List;

/**
 * PK state of a live room (IM message 31); times are in seconds.
 */
public class PKModel {
    private String PKId;
    private int PKType;
    private int PKValue;
    private long PKEndTime;
    private long PKPunishmentEndTime;
    private long timestamp;
    /**
     * The award is kept as text, not a number, so it can be shown as delivered but must be parsed
     * before any arithmetic.
     */
    private String awardAmount;
    private String topUserNickname;
    private String topUserHeadUrl;
    private boolean PKing;
    private boolean PKEnd;
    private boolean bloodPKing;
    private boolean punishmentTime;
    private boolean PKCountDownFinish;
    /**
     * Null until filled; check before iterating the sides.
     */
    private List<PKLiveInfoModel> liveRoomInfo;

    public String getPKId() {
        return PKId;
    }

    public int getPKType() {
        return PKType;
    }

    public int getPKValue() {
        return PKValue;
    }

    public long getPKEndTime() {
        return PKEndTime;
    }

    public long getPKPunishmentEndTime() {
        return PKPunishmentEndTime;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getAwardAmount() {
        return awardAmount;
    }

    public String getTopUserNickname() {
        return topUserNickname;
    }

    public String getTopUserHeadUrl() {
        return topUserHeadUrl;
    }

    public boolean isPKing() {
        return PKing;
    }

    public boolean isPKEnd() {
        return PKEnd;
    }

    public boolean isBloodPKing() {
        return bloodPKing;
    }

    public boolean isPunishmentTime() {
        return punishmentTime;
    }

    public boolean isPKCountDownFinish() {
        return PKCountDownFinish;
    }

    public List<PKLiveInfoModel> getLiveRoomInfo() {
        return liveRoomInfo;
    }
}
