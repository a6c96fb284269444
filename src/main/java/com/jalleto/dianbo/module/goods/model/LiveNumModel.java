/*
 * Read-only holder of one count, num; it reads 0 until filled.
 */
package com.jalleto.dianbo.module.goods.model;

public class LiveNumModel {
    private int num;

    public int getNum() {
        return num;
    }
}
