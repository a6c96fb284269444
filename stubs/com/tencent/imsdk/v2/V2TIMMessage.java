// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

/** One message of a conversation: with whom, whether the user sent it, when, and its text. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    private final String userID;
    private final boolean self;
    private final long timestamp;
    private final int elemType;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String userID, boolean self, String text) {
        this.userID = userID;
        this.self = self;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = new V2TIMTextElem(text);
    }

    /** The other user of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    /** Sent by the logged-in user (not by the other one). */
    public boolean isSelf() {
        return self;
    }

    /** Seconds since 1970. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return null;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return null;
    }
}
