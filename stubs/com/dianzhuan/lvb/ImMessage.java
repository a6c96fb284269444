// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb;

import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;
import com.google.gson.Gson;

/**
 * One live-room message, sent as JSON in a room text message. G, F, B and P are the app's goods,
 * gift, buy-info and PK models carried in {@link #getExt()}.
 */
public class ImMessage<G, F, B, P> implements ImMessageType {
    /** conversationType of a message meant for one receiver only. */
    public static final int CONVERSATION_DIRECTED = 2;

    private int type;
    private String msg;
    private String htmlMsg;
    private String msgColor;
    private int conversationType;
    private UserInfo sender;
    private UserInfo receiver;
    private ExtModel<G, F, B, P> ext;
    private GuideInfo guideInfo;
    private RewardNoticeModel rewardNotice;
    private long anchorRemainTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getHtmlMsg() {
        return htmlMsg;
    }

    public void setHtmlMsg(String htmlMsg) {
        this.htmlMsg = htmlMsg;
    }

    public String getMsgColor() {
        return msgColor;
    }

    public int getConversationType() {
        return conversationType;
    }

    public UserInfo getSender() {
        return sender;
    }

    /** The live-room client signs each message with the sender's profile before sending it. */
    public void setSender(UserInfo sender) {
        this.sender = sender;
    }

    public UserInfo getReceiver() {
        return receiver;
    }

    public ExtModel<G, F, B, P> getExt() {
        return ext;
    }

    public void setExt(ExtModel<G, F, B, P> ext) {
        this.ext = ext;
    }

    public GuideInfo getGuideInfo() {
        return guideInfo;
    }

    public RewardNoticeModel getRewardNotice() {
        return rewardNotice;
    }

    public long getAnchorRemainTime() {
        return anchorRemainTime;
    }

    /**
     * A message for the whole room that belongs in the chat list: the kinds every member lists
     * (text, gift, follow, joined, order, chat line). The sender lists it itself once it is sent,
     * since a room does not hand a member's own messages back to it.
     */
    public boolean isChatRoomMessage() {
        if (conversationType == CONVERSATION_DIRECTED) {
            return false;
        }
        return type == TEXT || type == GIFT || type == FOLLOW || type == JOIN || type == ORDER || type == CHAT_LINE;
    }

    /** The JSON that goes over the room. */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /** The guide a cross-room notice is about. */
    public static class GuideInfo {
        private int guideId;
        private String guideName;

        public int getGuideId() {
            return guideId;
        }

        public String getGuideName() {
            return guideName;
        }
    }

    public static class Builder<G, F, B, P> {
        private final ImMessage<G, F, B, P> message = new ImMessage<>();

        public Builder<G, F, B, P> type(int type) {
            message.type = type;
            return this;
        }

        public Builder<G, F, B, P> msg(String msg) {
            message.msg = msg;
            return this;
        }

        public Builder<G, F, B, P> conversationType(int conversationType) {
            message.conversationType = conversationType;
            return this;
        }

        public Builder<G, F, B, P> receiver(UserInfo receiver) {
            message.receiver = receiver;
            return this;
        }

        public Builder<G, F, B, P> ext(ExtModel<G, F, B, P> ext) {
            message.ext = ext;
            return this;
        }

        public ImMessage<G, F, B, P> build() {
            return message;
        }
    }
}
