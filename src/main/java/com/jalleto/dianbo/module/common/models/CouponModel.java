/*
 * Holds a coupon's amount and its validity window, with the times kept as strings. Because it is
 * Serializable, it can be carried inside Serializable models.
 */
package com.jalleto.dianbo.module.common.models;

import java.io.Serializable;

public class CouponModel implements Serializable {
    private int amount;
    private String startTime;
    private String endTime;

    public int getAmount() {
        return amount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
