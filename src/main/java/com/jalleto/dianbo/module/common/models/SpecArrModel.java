/*
 * Holds one specification's name and value, each read back as an empty string when null;
 * GoodsModel.getSpecArr joins a list of these for display.
 */
package com.jalleto.dianbo.module.common.models;

import java.io.Serializable;

/**
 * 规格
 */
public class SpecArrModel implements Serializable {

    private String attrName;
    private String attrValue;

    public String getAttrName() {
        return attrName == null ? "" : attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrValue() {
        return attrValue == null ? "" : attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
