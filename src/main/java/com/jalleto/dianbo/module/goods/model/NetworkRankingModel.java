package com.jalleto.dianbo.module.goods.model;

/**
 * A row of a network ranking: a viewer and the gift coins they sent.
 */
public class NetworkRankingModel {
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
