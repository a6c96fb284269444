/*
 * Describes one gift and, after it is sent, the sender, the count and the guide it went to. select
 * marks the gift chosen in a picker. clone returns a shallow copy. Every field is a primitive or a
 * String, which cannot change, so later setter calls on the copy never affect the original.
 */
package com.jalleto.dianbo.module.goods.model;

/**
 * A gift of the gift list (gift/list) and, once sent, who sent how many.
 */
public class GiftModel implements Cloneable {
    private String id;
    private String name;
    private String img;
    /**
     * Price in coins as a whole number.
     */
    private int coin;
    private String animation;
    private boolean allScreenAnima;
    /**
     * The count is kept as a String, in the same form as the other sender fields.
     */
    private String giftNum;
    /**
     * Selection state in a picker; it can be toggled through the setter.
     */
    private boolean select;
    private String userId;
    private String userName;
    private String userAvatar;
    private String guideId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getCoin() {
        return coin;
    }

    public String getAnimation() {
        return animation;
    }

    public boolean isAllScreenAnima() {
        return allScreenAnima;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getGuideId() {
        return guideId;
    }

    public void setGuideId(String guideId) {
        this.guideId = guideId;
    }

    @Override
    public GiftModel clone() {
        try {
            return (GiftModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; wrapping the exception in an
            // AssertionError keeps the checked exception out of clone's signature.
            throw new AssertionError(e);
        }
    }
}
