package com.jalleto.dianbo.module.common.models;

public class VideoDetailInfoModel {
    private String nickname;
    private String description;
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }
}
