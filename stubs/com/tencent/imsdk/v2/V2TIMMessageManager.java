// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the conversations that the app's own chats create.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** Sends one-to-one messages into the logged-in user's conversations. */
public class V2TIMMessageManager {
    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(text);
        V2TIMManager.getConversationManager().add(userID, message);
        V2TIMManager.getInstance().main.post(() -> callback.onSuccess(message));
    }

    /** The conversation's messages with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMConversation conversation = V2TIMManager.getConversationManager().find(V2TIMConversation.idOf(userID));
        List<V2TIMMessage> messages = conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
        V2TIMManager.getInstance().main.post(() -> callback.onSuccess(messages));
    }

    /** Marks the conversation with userID read; only the user's own messages are here. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getInstance().main.post(callback::onSuccess);
    }
}
