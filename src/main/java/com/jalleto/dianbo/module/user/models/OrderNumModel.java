/*
 * Serializable set of seven int order counters, each read and written through its own getter and
 * setter, with no logic linking one counter to another.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;

public class OrderNumModel implements Serializable {

    /**
     * noPayOrder : 0
     * noVerifyOrder : 0
     * refundOrder : 0
     * noShipmentsOrder : 0
     * shipmentsOrder : 0
     * reviewOrder : 0
     * noReviewOrder : 0
     */

    private int noPayOrder;
    /**
     * Primitive int fields default to 0, so a counter that nothing sets reads as 0 rather than
     * null, matching the zero values listed above.
     */
    private int noVerifyOrder;
    private int refundOrder;
    private int noShipmentsOrder;
    private int shipmentsOrder;
    private int reviewOrder;
    private int noReviewOrder;

    /**
     * Getters and setters only copy values; nothing checks that a count is non-negative or that
     * the counters agree with one another.
     */
    public int getNoPayOrder() {
        return noPayOrder;
    }

    public void setNoPayOrder(int noPayOrder) {
        this.noPayOrder = noPayOrder;
    }

    public int getNoVerifyOrder() {
        return noVerifyOrder;
    }

    public void setNoVerifyOrder(int noVerifyOrder) {
        this.noVerifyOrder = noVerifyOrder;
    }

    public int getRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrder(int refundOrder) {
        this.refundOrder = refundOrder;
    }

    public int getNoShipmentsOrder() {
        return noShipmentsOrder;
    }

    public void setNoShipmentsOrder(int noShipmentsOrder) {
        this.noShipmentsOrder = noShipmentsOrder;
    }

    public int getShipmentsOrder() {
        return shipmentsOrder;
    }

    public void setShipmentsOrder(int shipmentsOrder) {
        this.shipmentsOrder = shipmentsOrder;
    }

    public int getReviewOrder() {
        return reviewOrder;
    }

    public void setReviewOrder(int reviewOrder) {
        this.reviewOrder = reviewOrder;
    }

    public int getNoReviewOrder() {
        return noReviewOrder;
    }

    public void setNoReviewOrder(int noReviewOrder) {
        this.noReviewOrder = noReviewOrder;
    }
}
