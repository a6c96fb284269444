// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The logged-in user's conversations, newest last message first. */
public class V2TIMConversationManager {
    private final Map<String, List<V2TIMConversation>> byUser = new HashMap<>();
    private V2TIMConversationListener listener;

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    /** Up to count conversations from position nextSeq on. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = mine();
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size());
        V2TIMManager.getInstance().main.post(() -> callback.onSuccess(result));
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMConversation conversation = find(conversationID);
        if (conversation != null) {
            mine().remove(conversation);
        }
        V2TIMManager.getInstance().main.post(callback::onSuccess);
    }

    V2TIMConversation find(String conversationID) {
        for (V2TIMConversation conversation : mine()) {
            if (conversation.getConversationID().equals(conversationID)) {
                return conversation;
            }
        }
        return null;
    }

    /**
     * Adds a message to the conversation with userID, starting it if needed (one from that user is
     * unread), and tells the listener.
     */
    void add(String userID, V2TIMMessage message) {
        V2TIMConversation conversation = find(V2TIMConversation.idOf(userID));
        boolean isNew = conversation == null;
        if (isNew) {
            conversation = new V2TIMConversation(userID);
        } else {
            mine().remove(conversation);
        }
        V2TIMUserFullInfo profile = V2TIMManager.getInstance().profile(userID);
        conversation.setShowName(profile.getNickName());
        conversation.setFaceUrl(profile.getFaceUrl());
        conversation.messages.add(message);
        if (!message.isSelf()) {
            conversation.unreadCount++;
        }
        mine().add(0, conversation);
        V2TIMConversationListener current = listener;
        if (current != null) {
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            V2TIMManager.getInstance().main.post(() -> {
                if (isNew) {
                    current.onNewConversation(changed);
                } else {
                    current.onConversationChanged(changed);
                }
            });
        }
    }

    private List<V2TIMConversation> mine() {
        String user = V2TIMManager.getInstance().getLoginUser();
        List<V2TIMConversation> list = byUser.get(user);
        if (list == null) {
            list = new ArrayList<>();
            byUser.put(user, list);
        }
        return list;
    }
}
