/*
 * A Serializable value holder for one goods line of an order, so it can be put in a Bundle or an
 * Intent. Most fields have getters and setters, but id, refundStatus, expressTime and newAct have
 * only getters, so once the object is filled they can only be read.
 */
package com.jalleto.dianbo.module.order.model;

import java.io.Serializable;

/**
 * A goods line of an order; money in fen; refundStatus 1 means a return can be applied for.
 */
public class OrderGoodModel implements Serializable {
    private int id;
    private String goodsImg;
    private String goodsName;
    private String specAttr;
    /**
     * The quantity bought on this line.
     */
    private int num;
    /**
     * price, payPrice and goodsAmount are int fen, e.g. 1999 is 19.99 yuan.
     */
    private int price;
    private int payPrice;
    private int goodsAmount;
    /**
     * Like the other int fields, this reads 0 when the source gave no value.
     */
    private int refundId;
    private int refundStatus;
    private String expressTime;
    /**
     * Reads false when the source gave no value.
     */
    private boolean newAct;

    public int getId() {
        return id;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecAttr() {
        return specAttr;
    }

    public void setSpecAttr(String specAttr) {
        this.specAttr = specAttr;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(int goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getExpressTime() {
        return expressTime;
    }

    public boolean isNewAct() {
        return newAct;
    }
}
