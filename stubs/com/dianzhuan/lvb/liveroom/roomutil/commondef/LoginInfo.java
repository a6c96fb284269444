// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom.roomutil.commondef;

/** Who logs in to the live-room service, with the profile shown to others in rooms. */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
    public int level;
    public int intimacy;
    public int cost;
    public int rank;
}
