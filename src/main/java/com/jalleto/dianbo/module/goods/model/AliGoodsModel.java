package com.jalleto.dianbo.module.goods.model;

import java.util.List;

/**
 * Details of a Taobao goods; jumpType id or url tells how to open it.
 */
public class AliGoodsModel {
    private List<BannerInfo> bannerImgs;
    private String goodsName;
    private String sales;
    private String shopName;
    private String jumpType;
    private String clickUrl;
    private String pid;

    public List<BannerInfo> getBannerImgs() {
        return bannerImgs;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSales() {
        return sales;
    }

    public String getShopName() {
        return shopName;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getPid() {
        return pid;
    }

    /**
     * One image of the goods banner.
     */
    public static class BannerInfo {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
