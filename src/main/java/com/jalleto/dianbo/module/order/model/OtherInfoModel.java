/*
 * Carries two string lists, goodsNotReceived and receivedGoods, returned by getOtherInfo in the
 * order API service. Neither list has a default, so each getter returns null until its setter
 * runs.
 */
package com.jalleto.dianbo.module.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 其它信息
 */
public class OtherInfoModel implements Serializable {

    private List<String> goodsNotReceived;

    private List<String> receivedGoods;

    public List<String> getGoodsNotReceived() {
        return goodsNotReceived;
    }

    public void setGoodsNotReceived(List<String> goodsNotReceived) {
        this.goodsNotReceived = goodsNotReceived;
    }

    public void setReceivedGoods(List<String> receivedGoods) {
        this.receivedGoods = receivedGoods;
    }

    public List<String> getReceivedGoods() {
        return receivedGoods;
    }
}
