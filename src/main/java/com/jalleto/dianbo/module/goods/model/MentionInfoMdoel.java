package com.jalleto.dianbo.module.goods.model;

/**
 * Where and when goods can be picked up at a shop.
 */
public class MentionInfoMdoel {
    private String businessHours;
    private String shopAddress;
    private String shopPhone;

    public String getBusinessHours() {
        return businessHours;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopPhone() {
        return shopPhone;
    }
}
