package com.jalleto.dianbo.module.common.models;

/**
 * Whether the user may send a chat message to a salesman: type 1 ok, 2 must follow, 3-5 blocked.
 */
public class CanSendMsgModel {
    private int type;
    private String tips;
    private boolean black;
    private boolean canSendMsg;

    public int getType() {
        return type;
    }

    public String getTips() {
        return tips;
    }

    public boolean isBlack() {
        return black;
    }

    public boolean canSendMsg() {
        return canSendMsg;
    }
}
