// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom;

import com.dianzhuan.lvb.ImMessage;
import com.dianzhuan.lvb.ImMessageType;

/** Makes the common live-room messages. */
public class ImMessageFactory {
    /** A chat text for the whole room. */
    public static ImMessage createText(String text) {
        return new ImMessage.Builder<>().type(ImMessageType.TEXT).msg(text).build();
    }
}
