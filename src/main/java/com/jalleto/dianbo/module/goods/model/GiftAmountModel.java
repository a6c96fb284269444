package com.jalleto.dianbo.module.goods.model;

/**
 * A choice of how many gifts to send; ALLIn sends all the user can pay.
 */
public class GiftAmountModel {
    private String num;
    private String tip;
    private boolean ALLIn;

    public String getNum() {
        return num;
    }

    public String getTip() {
        return tip;
    }

    public boolean isALLIn() {
        return ALLIn;
    }
}
