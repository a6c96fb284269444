/*
 * Holds a coin balance as text, with a getter and no setter.
 */
package com.jalleto.dianbo.module.user.models;

public class CoinModel {
    private String coin;

    public String getCoin() {
        return coin;
    }
}
