package com.jalleto.dianbo.module.common.views.sku.model;

import java.io.Serializable;

/**
 * One attribute of a SKU: its name (key), its value and the image of the goods in it.
 */
public class SkuAttributeModel implements Serializable {
    private String key;
    private String value;
    private String goodsImageUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }
}
