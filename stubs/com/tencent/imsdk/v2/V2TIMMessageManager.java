// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends one-to-one messages into the logged-in user's conversations, and takes in those other
 * users send to the user ({@link #receiveC2CTextMessage}), telling the message listeners.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(userID, true, text);
        V2TIMManager.getConversationManager().add(userID, message);
        V2TIMManager.getInstance().main.post(() -> callback.onSuccess(message));
    }

    /**
     * The IM service's side: a text that the user senderID (named senderName) sent to the
     * logged-in user. It joins their conversation, unread, and the listeners are told on the main
     * thread.
     */
    public void receiveC2CTextMessage(String text, String senderID, String senderName) {
        V2TIMManager.getInstance().setUserNickName(senderID, senderName);
        V2TIMMessage message = new V2TIMMessage(senderID, false, text);
        V2TIMManager.getConversationManager().add(senderID, message);
        V2TIMManager.getInstance().main.post(() -> {
            for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
                listener.onRecvNewMessage(message);
            }
        });
    }

    /** The conversation's messages with userID, oldest first. */
    public void getC2CHistoryMessageList(String userID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMConversation conversation = V2TIMManager.getConversationManager().find(V2TIMConversation.idOf(userID));
        List<V2TIMMessage> messages = conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
        V2TIMManager.getInstance().main.post(() -> callback.onSuccess(messages));
    }

    /** Marks the conversation with userID read: none of its messages is unread. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversation conversation = V2TIMManager.getConversationManager().find(V2TIMConversation.idOf(userID));
        if (conversation != null) {
            conversation.unreadCount = 0;
        }
        V2TIMManager.getInstance().main.post(callback::onSuccess);
    }
}
