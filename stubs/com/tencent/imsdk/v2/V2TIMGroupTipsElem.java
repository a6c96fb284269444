// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

/** A group event line. The app's chats are one-to-one, so none is made here. */
public class V2TIMGroupTipsElem {
}
