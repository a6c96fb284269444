/*
 * Holds the gift/list payload: the gift entries and a list of GiftAmountModel entries. Each getter
 * falls back to a new empty list.
 */
package com.jalleto.dianbo.module.goods.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物列表
 */
public class GiftParentModel {
    private List<GiftModel> giftData;
    private List<GiftAmountModel> numData;

    public List<GiftModel> getGiftData() {
        if (giftData == null){
            return  new ArrayList<>();
        }
        return giftData;
    }

    public void setGiftData(List<GiftModel> giftData) {
        this.giftData = giftData;
    }

    /**
     * Like getGiftData, this never returns null, and its fallback list is not stored in the model.
     */
    public List<GiftAmountModel> getNumData() {
        if (numData == null){
            return  new ArrayList<>();
        }
        return numData;
    }

    public void setNumData(List<GiftAmountModel> numData) {
        this.numData = numData;
    }
}
