// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the conversations that the app's own chats create.
package com.tencent.imsdk.v2;

/** A group event line. The app's chats are one-to-one, so none is made here. */
public class V2TIMGroupTipsElem {
}
