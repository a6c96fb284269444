// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom.ui.fragment;

/** The room screen of the client; the app only names its video slot type. */
public class LiveRoomChatFragment {
    /** One video slot of a room screen. */
    public static class RoomVideoView {
    }
}
