/*
 * Holds one row of a short-video comment list and tells the multi-type adapter which layout the
 * row needs. Comments from the server bring the writer data, the content, the time, the reply
 * count and, for a reply, the replyTo target. floor, parentId and mCurrentMorePage have setters,
 * so code can turn a row into a reply or into an expand/collapse row after loading. getItemType
 * reads floor first and falls back to parentId.
 */
package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.adapter.multiadapter.entity.MultiItemEntity;

/**
 * A comment on a short video; isAuthor and isFans are 1 when the writer is the author or a fan.
 */
public class CommentInfoModel implements MultiItemEntity {
    private String id;
    private String userId;
    private String nickname;
    private String avatar;
    private String content;
    private long time;
    /**
     * Has a setter, so the count can be changed locally without reloading the comment.
     */
    private int subCommentNum;
    private ChildContent replyTo;
    private int isAuthor;
    private int isFans;
    private String parentId;
    /**
     * When nonzero, this is the item type itself and overrides parentId; 0 means the type is not
     * fixed.
     */
    private int floor;
    /**
     * Stored per row with only this getter and setter; nothing in this class reads it.
     */
    private int mCurrentMorePage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public int getSubCommentNum() {
        return subCommentNum;
    }

    public void setSubCommentNum(int subCommentNum) {
        this.subCommentNum = subCommentNum;
    }

    public ChildContent getReplyTo() {
        return replyTo;
    }

    public void setReplyTo(ChildContent replyTo) {
        this.replyTo = replyTo;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsFans() {
        return isFans;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getmCurrentMorePage() {
        return mCurrentMorePage;
    }

    public void setmCurrentMorePage(int mCurrentMorePage) {
        this.mCurrentMorePage = mCurrentMorePage;
    }

    /**
     * 1 a top-level comment, 2 a reply, 3 the expand/collapse row under a comment. A comment that
     * came from the server has no floor: it is a reply once its parent id is set.
     */
    @Override
    public int getItemType() {
        // Example: a row with floor 3 returns 3 whatever its parentId is.
        if (floor != 0) {
            return floor;
        }
        // Example: with floor 0, parentId null gives 1, and parentId set to any string, even an
        // empty one, gives 2.
        return parentId == null ? 1 : 2;
    }

    /**
     * The comment that a reply answers.
     */
    public static class ChildContent {
        private String id;
        private String nickname;
        private int isAuthor;
        private int isFans;

        /**
         * Has a setter only; no getter here reads the id back.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIsAuthor() {
            return isAuthor;
        }

        public void setIsAuthor(int isAuthor) {
            this.isAuthor = isAuthor;
        }

        public int getIsFans() {
            return isFans;
        }

        public void setIsFans(int isFans) {
            this.isFans = isFans;
        }
    }
}
