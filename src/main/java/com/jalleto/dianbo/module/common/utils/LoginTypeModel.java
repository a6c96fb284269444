package com.jalleto.dianbo.module.common.utils;

/**
 * A login channel that the server enables: type 2 is QQ.
 */
public class LoginTypeModel {
    private int type;

    public int getType() {
        return type;
    }
}
