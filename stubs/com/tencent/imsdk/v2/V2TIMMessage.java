// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the conversations that the app's own chats create.
package com.tencent.imsdk.v2;

/** One message of a conversation. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    private final long timestamp;
    private final int elemType;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String text) {
        this.timestamp = System.currentTimeMillis() / 1000;
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = new V2TIMTextElem(text);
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
