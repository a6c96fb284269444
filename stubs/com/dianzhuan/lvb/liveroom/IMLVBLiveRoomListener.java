// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom;

/** The callbacks of the live-room client. */
public interface IMLVBLiveRoomListener {
    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }
}
