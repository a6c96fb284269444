// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb;

/** The kinds of live-room message (ImMessage.getType()). */
public interface ImMessageType {
    int TEXT = 1;
    int GIFT = 7;
    int FOLLOW = 9;
    int JOIN = 13;
    int ORDER = 15;
    int CHAT_LINE = 17;
}
