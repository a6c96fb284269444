/*
 * Read-only holder of one room level number; it reads 0 until filled.
 */
package com.jalleto.dianbo.module.goods.model;

public class LiveRoomInfoModel {
    private int level;

    public int getLevel() {
        return level;
    }
}
