// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

/** Told on the main thread of each message another user sends to the logged-in user. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
