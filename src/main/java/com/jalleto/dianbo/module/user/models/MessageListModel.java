/*
 * One row of the message list, holding display text, a count, flags and, optionally, the IM SDK's
 * V2TIMConversation. The fields with setters (type, number, read, aliving, hasIm, timConversation)
 * are the ones that can change after the row is built. Title, subTitle, icon and eventAt have
 * getters only.
 */
package com.jalleto.dianbo.module.user.models;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * A row of the message list: a system notice (type is its key) or an IM conversation.
 */
public class MessageListModel {
    private int type;
    private String title;
    private String subTitle;
    private String icon;
    /**
     * The row's count, set through setNumber with no check against negatives.
     */
    private int number;
    private String eventAt;
    private boolean read;
    private boolean aliving;
    private boolean hasIm;
    /**
     * Null until setTimConversation is called.
     */
    private V2TIMConversation timConversation;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getEventAt() {
        return eventAt;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isAliving() {
        return aliving;
    }

    public void setAliving(boolean aliving) {
        this.aliving = aliving;
    }

    public boolean isHasIm() {
        return hasIm;
    }

    public void setHasIm(boolean hasIm) {
        this.hasIm = hasIm;
    }

    public V2TIMConversation getTimConversation() {
        return timConversation;
    }

    public void setTimConversation(V2TIMConversation timConversation) {
        this.timConversation = timConversation;
    }
}
