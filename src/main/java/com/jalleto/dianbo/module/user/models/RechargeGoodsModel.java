package com.jalleto.dianbo.module.user.models;

/**
 * A coin package that can be bought; price in fen.
 */
public class RechargeGoodsModel {
    private int id;
    private String coin;
    private int price;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getCoin() {
        return coin;
    }

    public int getPrice() {
        return price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
