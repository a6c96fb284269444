// Stand-in for Tencent's IM UI kit (com.tencent.qcloud.tim.uikit; not served): plain views and helpers
// over the IM stand-in (com.tencent.imsdk), so that the app's chat screen runs.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/** Whom a chat is with: the peer's id and name, and the kind of conversation. */
public class ChatInfo implements Serializable {
    private String chatName;
    private String id;
    private int type = V2TIMConversation.V2TIM_C2C;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public void setType(int type) {
        this.type = type;
    }

    public void setType(TIMConversationType type) {
        this.type = type == TIMConversationType.Group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
    }
}
