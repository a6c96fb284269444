package com.jalleto.dianbo.module.goods.model;

/**
 * A goods category of a salesman's shelf.
 */
public class GoodsCatsModel {
    private int id;
    private String name;
    private int goodsNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGoodsNum() {
        return goodsNum;
    }
}
