/*
 * A value holder for one row of the order list: its ids, a numeric status with its display text,
 * the type, the guide, the amount, the item count, the phone, the sub-order number and its goods
 * lines. Setters exist for most fields so a row can be changed in place, while orderId, phone and
 * subOrderNo can only be read.
 */
package com.jalleto.dianbo.module.order.model;

import java.util.List;

/**
 * A (sub-)order of the order list; type 1 is a return shown as an order.
 */
public class OrderModel {
    private int id;
    private int orderId;
    private int orderStatus;
    /**
     * The display text is kept beside the numeric orderStatus; setting one does not update the
     * other.
     */
    private String statusStr;
    private int type;
    private int guideId;
    private String guideName;
    /**
     * An int that defaults to 0 when the source gave no value.
     */
    private int amount;
    /**
     * Stored separately from orderDetail, so setOrderDetail does not change this count.
     */
    private int detailNum;
    private String phone;
    private String subOrderNo;
    /**
     * Null when the source gave no list; setOrderDetail stores the caller's list reference as it
     * is.
     */
    private List<OrderGoodModel> orderDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGuideId() {
        return guideId;
    }

    public void setGuideId(int guideId) {
        this.guideId = guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(int detailNum) {
        this.detailNum = detailNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getSubOrderNo() {
        return subOrderNo;
    }

    public List<OrderGoodModel> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderGoodModel> orderDetail) {
        this.orderDetail = orderDetail;
    }
}
