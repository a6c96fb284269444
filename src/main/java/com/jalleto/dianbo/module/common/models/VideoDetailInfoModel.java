/*
 * Read-only holder of one short video's fields; no code in the class assigns them, so they stay at
 * their defaults until filled from outside.
 */
package com.jalleto.dianbo.module.common.models;

/**
 * One short video as the player shows it (GET smallVideo/info, and the like/unlike replies).
 */
public class VideoDetailInfoModel {
    private String id;
    private String salesmanId;
    private String videoUrl;
    private String avatar;
    private String nickname;
    private String description;
    private String createTime;
    /**
     * Play count and distance are kept as strings, unlike the int like and comment counts, so no
     * number format is imposed on them here.
     */
    private String playNum;
    private String distance;
    private int likeNum;
    /**
     * The field is named isLike, and its getter is isLike() rather than getIsLike().
     */
    private boolean isLike;
    private int commentNum;

    public String getId() {
        return id;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getDistance() {
        return distance;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public boolean isLike() {
        return isLike;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
