// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb;

import com.dianzhuan.lvb.liveroom.roomutil.commondef.RoomInfo;

import java.util.List;

/** The payload of a live-room message: room state, a gift, goods, a purchase or a PK state. */
public class ExtModel<G, F, B, P> {
    private RoomInfo roomInfo;
    private G goodsInfo;
    private F giftInfo;
    private B buyInfo;
    private List<G> buyInfoList;
    private P PKInfo;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public G getGoodsInfo() {
        return goodsInfo;
    }

    public F getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(F giftInfo) {
        this.giftInfo = giftInfo;
    }

    public B getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(B buyInfo) {
        this.buyInfo = buyInfo;
    }

    public List<G> getBuyInfoList() {
        return buyInfoList;
    }

    public P getPKInfo() {
        return PKInfo;
    }
}
