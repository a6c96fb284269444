package com.jalleto.dianbo.module.goods.model;

public class HomeReceiveTipModel {
    private int status;

    public int getStatus() {
        return status;
    }
}
