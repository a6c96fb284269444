/*
 * Holds per-shop cart settings: id, type, freight, self-pickup and mention flags, plus mention
 * details.
 */
package com.jalleto.dianbo.module.goods.model;

public class ShopInfoModel {

    private String shopId;
    private boolean isShopTakeSelf;
    private int freight;
    private String shopType;
    /**
     * Stored as an int from the payload and read back as a boolean through isMention.
     */
    private int isMention;
    private MentionInfoMdoel mentionInfo;

    public String getShopType() {
        return shopType==null?"":shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    /** A shop of type 1 sells virtual goods (nothing to deliver or pick up). */
    public boolean isVirtualGoods() {
        // Puts the constant first, so a null shopType returns false instead of throwing. "1"
        // matches, but "01" or " 1" do not.
        return "1".equals(shopType);
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getShopId() {
        return shopId==null?"":shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isShopTakeSelf() {
        return isShopTakeSelf;
    }

    public void setShopTakeSelf(boolean shopTakeSelf) {
        isShopTakeSelf = shopTakeSelf;
    }

    public boolean isMention() {
        // Only 1 counts as true; 0, 2 or any other value reads as false.
        return isMention==1;
    }

    public void setIsMention(int isMention) {
        this.isMention = isMention;
    }

    public MentionInfoMdoel getMentionInfo() {
        return mentionInfo;
    }

    public void setMentionInfo(MentionInfoMdoel mentionInfo) {
        this.mentionInfo = mentionInfo;
    }
}
