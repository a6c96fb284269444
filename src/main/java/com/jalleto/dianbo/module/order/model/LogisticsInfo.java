package com.jalleto.dianbo.module.order.model;

/**
 * A carrier: its code and name.
 */
public class LogisticsInfo {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
