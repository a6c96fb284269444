package com.jalleto.dianbo.module.goods.model;

/**
 * A row of a shopping ranking: a viewer and what they spent.
 */
public class ShoppingRankingModel {
    private int rank;
    private String nickname;
    private String avatar;
    private int amount;

    public int getRank() {
        return rank;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAmount() {
        return amount;
    }
}
