// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

import java.util.List;

/** Told on the main thread when a conversation starts or gets a new last message. */
public abstract class V2TIMConversationListener {
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
