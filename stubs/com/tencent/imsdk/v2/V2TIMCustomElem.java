// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

/** An app-defined payload (JSON bytes). The app's chats send none here. */
public class V2TIMCustomElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }
}
