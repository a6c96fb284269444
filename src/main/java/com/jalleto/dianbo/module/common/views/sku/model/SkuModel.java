/*
 * Holds goods-level data for SKU selection: the SKU list plus coupon text, default image, discount
 * end time, purchase limit, lowest price, title, stock and a virtual-goods flag. String getters
 * turn null into "", and getSkus turns a null list into a new empty ArrayList, so these getters
 * never return null. Numeric fields read 0 and the flag reads false until they are set.
 */
package com.jalleto.dianbo.module.common.views.sku.model;

import com.jalleto.dianbo.module.common.models.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @feature: 商品 基础数据
 */
public class SkuModel extends BaseModel {
    //sku 列表
    private List<SkuSelectModel> skus;
    /**
     * 优惠券信息
     */
    private String couponMessage;
    //商品的默认图片
    private String defaultImageUrl;
    //限时折扣 结束时间
    private String expireTime;
    //最大购买数量
    private int maxBuyNumber;
    //最低价格
    private int price;
    //商品标题
    private String goodsName;
    /**
     * Stock count held as a long, while SkuSelectModel keeps per-SKU stock as an int.
     */
    private long stockNum;
    //虚拟商品
    private boolean isVirtualGoods;

    public String getExpireTime() {
        return expireTime == null ? "" : expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isVirtualGoods() {
        return isVirtualGoods;
    }

    public void setVirtualGoods(boolean virtualGoods) {
        isVirtualGoods = virtualGoods;
    }

    public String getCouponMessage() {
        return couponMessage == null ? "" : couponMessage;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl == null ? "" : defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }


    public int getMaxBuyNumber() {
        return maxBuyNumber;
    }

    public void setMaxBuyNumber(int maxBuyNumber) {
        this.maxBuyNumber = maxBuyNumber;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getStockNum() {
        return stockNum;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    /**
     * The empty list built for a null field is not stored, so items added to it are not kept in
     * the model; setSkus is needed to attach a list.
     */
    public List<SkuSelectModel> getSkus() {
        if(skus==null){
            return  new ArrayList<>();
        }
        return skus;
    }

    public void setSkus(List<SkuSelectModel> skus) {
        this.skus = skus;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
