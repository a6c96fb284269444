package com.jalleto.dianbo.module.goods.model;

/**
 * What the user spent in a salesman's rooms, and the entry banners that follow from it.
 */
public class UserLiveAmountModel {
    private int amount;
    private int level;
    private String amountTip;
    private String oldAmountTip;

    public int getAmount() {
        return amount;
    }

    public int getLevel() {
        return level;
    }

    public String getAmountTip() {
        return amountTip;
    }

    public String getOldAmountTip() {
        return oldAmountTip;
    }
}
