/*
 * Holds one after-sales line for display: the goods shown (image, name, spec text and count), two
 * amounts, the guide tied to it and a status text. The class has only getters and never assigns a
 * field, so until the fields are filled from outside, each int reads 0 and each String reads null.
 */
package com.jalleto.dianbo.module.order.model;

/**
 * A return (after-sales) record; money in fen.
 */
public class ReturnGoodsModel {
    private int returnId;
    private String goodsImg;
    private String goodsName;
    private String specArr;
    private int num;
    private int price;
    private int payPrice;
    private int guideId;
    private String guideName;
    private String statusText;

    public int getReturnId() {
        return returnId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSpecArr() {
        return specArr;
    }

    public int getNum() {
        return num;
    }

    public int getPrice() {
        return price;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public int getGuideId() {
        return guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public String getStatusText() {
        return statusText;
    }
}
