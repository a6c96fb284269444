/*
 * Preview entry that adds a SKU price string, a spec id and an attribute label to the draggable
 * image data, with each getter returning "" in place of null. SkuPreviewHelper fills these fields
 * before the list is turned into JSON.
 */
package com.jalleto.dianbo.module.common.views.sku.model;

import com.jalleto.dianbo.module.common.views.draggable.entities.DraggableImageInfo;

public class PreviewSkuModel extends DraggableImageInfo {
    private String skuPrice;
    private String specId;
    private String attrName;

    public String getSkuPrice() {
        return skuPrice == null ? "" : skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSpecId() {
        return specId == null ? "" : specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getAttrName() {
        return attrName == null ? "" : attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }
}
