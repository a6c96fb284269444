/*
 * Wraps the user's coin balance as a single read-only int.
 */
package com.jalleto.dianbo.module.common.models;

public class UserBalanceModel {
    private int coin;

    public int getCoin() {
        return coin;
    }
}
