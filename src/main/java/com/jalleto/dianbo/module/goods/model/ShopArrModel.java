/*
 * Holds one shop's section of CreateOrderModel: freight, shop info, cost lines, an order note and
 * the goods list. The list and note getters replace null with empty values, while shopInfo may be
 * null.
 */
package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.models.GoodsModel;

import java.util.ArrayList;
import java.util.List;

public class ShopArrModel {

    /**
     * ShopInfoModel has its own freight field; this class reads and writes only its own copy.
     */
    private int freight;
    private ShopInfoModel shopInfo;
    private List<CostArrModel> costArr;
    private String orderDesc;
    private List<GoodsModel> goodsList;

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public List<CostArrModel> getCostArr() {
        if (costArr==null){
            return new ArrayList<>();
        }
        return costArr;
    }

    public void setCostArr(List<CostArrModel> costArr) {
        this.costArr = costArr;
    }

    public ShopInfoModel getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoModel shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getOrderDesc() {
        return orderDesc==null?"":orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    /**
     * Returns a new empty list when none is set, so adding to it does not change this model.
     */
    public List<GoodsModel> getGoodsList() {
        if (goodsList==null){
            return new ArrayList<>();
        }
        return goodsList;
    }

    public void setGoodsList(List<GoodsModel> goodsList) {
        this.goodsList = goodsList;
    }
}
