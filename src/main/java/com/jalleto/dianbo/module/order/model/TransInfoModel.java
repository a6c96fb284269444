package com.jalleto.dianbo.module.order.model;

/**
 * A step of a delivery's tracking.
 */
public class TransInfoModel {
    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
