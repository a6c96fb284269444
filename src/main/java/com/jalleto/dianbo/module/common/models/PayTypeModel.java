package com.jalleto.dianbo.module.common.models;

/**
 * A payment channel: type 1 WeChat, 2 Alipay.
 */
public class PayTypeModel {
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
