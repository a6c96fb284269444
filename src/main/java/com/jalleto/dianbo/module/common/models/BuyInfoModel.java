/*
 * Holds one purchase shown in a live room, with the goods, price, buyer and source. There is a
 * separate id and coupon for goods that are marked as Taobao goods. Most fields are read-only, and
 * only the buyer's name can be changed after reading.
 */
package com.jalleto.dianbo.module.common.models;

/**
 * A purchase broadcast in a live room (IM message ext.buyInfo).
 */
public class BuyInfoModel {
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    /**
     * The price and the total are ints, with no decimal part.
     */
    private int price;
    private int totalPrice;
    private String buyNumDesc;
    private String userName;
    private String source;
    private String taobaoGoodsId;
    /**
     * This flag comes with taobaoGoodsId and taobaoCoupon as the second set of goods data.
     */
    private boolean taobaoGoods;
    private CouponModel coupon;
    private CouponModel taobaoCoupon;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public int getPrice() {
        return price;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public String getBuyNumDesc() {
        return buyNumDesc;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * This is the only setter, so the displayed buyer name can be replaced after the object is
     * read.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSource() {
        return source;
    }

    public String getTaobaoGoodsId() {
        return taobaoGoodsId;
    }

    public boolean isTaobaoGoods() {
        return taobaoGoods;
    }

    public CouponModel getCoupon() {
        return coupon;
    }

    public CouponModel getTaobaoCoupon() {
        return taobaoCoupon;
    }
}
