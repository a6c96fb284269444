/*
 * Mutable holder for one sliding notice: the gift, the guide's id and name, the sending user's
 * name and a RewardNoticeModel, each set and read through its own accessor pair. Nothing here is
 * derived or checked. An unset guideId reads 0 and unset references read null, so a reader must
 * handle a notice that carries only some of them.
 */
package com.jalleto.dianbo.module.goods.model;

import com.dianzhuan.lvb.RewardNoticeModel;

/**
 * A gift notice that slides across the live room.
 */
public class HorizontalNoticeModel {
    private GiftModel giftModel;
    private int guideId;
    private String guideName;
    private String msg;
    private String userName;
    /**
     * The setter stores the given reference as is, so later changes to that object show through
     * this notice.
     */
    private RewardNoticeModel rewardNoticeModel;

    public GiftModel getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(GiftModel giftModel) {
        this.giftModel = giftModel;
    }

    public int getGuideId() {
        return guideId;
    }

    public void setGuideId(int guideId) {
        this.guideId = guideId;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public RewardNoticeModel getRewardNoticeModel() {
        return rewardNoticeModel;
    }

    public void setRewardNoticeModel(RewardNoticeModel rewardNoticeModel) {
        this.rewardNoticeModel = rewardNoticeModel;
    }
}
