package com.jalleto.dianbo.module.common.views.sku.model;

import java.io.Serializable;

/**
 * One attribute of a sku, such as key "颜色" with value "蓝色", and the image of the sku it
 * belongs to.
 */
public class SkuAttributeModel implements Serializable {
    private String key;
    private String value;
    private String goodsImageUrl;

    public SkuAttributeModel() {
    }

    public SkuAttributeModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl == null ? "" : goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }
}
