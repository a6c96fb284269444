/*
 * Avatar, nickname and score of a salesman, all as strings; it is Serializable so it can travel
 * inside an EvaluateModel.
 */
package com.jalleto.dianbo.module.user.models;

import java.io.Serializable;

public class SalesmanModel implements Serializable {
    private String avatar;
    private String nickname;
    private String score;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }
}
