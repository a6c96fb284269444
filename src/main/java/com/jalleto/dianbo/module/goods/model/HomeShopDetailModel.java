/*
 * Holds the shop/detail payload: the shop name, license and cover images, a list of service
 * labels, and phone, address and opening-hours strings.
 */
package com.jalleto.dianbo.module.goods.model;

import java.util.List;

public class HomeShopDetailModel {
    private String shopName;
    private String businessLicenseImg;
    private String shopCoverImg;
    private List<String> shopService;
    /** The shop's phone, address and opening hours, which the goods detail shows. */
    private String shopPhone;
    private String shopAddress;
    private String businessHours;

    /**
     * Phone, address and hours have getters only. They return whatever the decoded payload held
     * and may be null.
     */
    public String getShopPhone() {
        return shopPhone;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getShopCoverImg() {
        return shopCoverImg;
    }

    public void setShopCoverImg(String shopCoverImg) {
        this.shopCoverImg = shopCoverImg;
    }

    /**
     * Returns the list itself, or null when absent; there is no empty fallback as in the list
     * getters of the other models.
     */
    public List<String> getShopService() {
        return shopService;
    }

    public void setShopService(List<String> shopService) {
        this.shopService = shopService;
    }
}
