// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom.roomutil.commondef;

import java.util.List;

/**
 * A live room: what the viewer enters with (id, creator, pull URL, the viewer's level, intimacy,
 * spend and rank there), and the room state that messages carry (counts, linker, onlookers,
 * the guide's away time, address).
 */
public class RoomInfo {
    public String roomID;
    public String roomName;
    public String roomInfo;
    public String roomCreator;
    public String mixedPlayURL;
    public List<AnchorInfo> pushers;
    public int level;
    public int intimacy;
    public int cost;
    public int rank;

    public int audienceCount;
    private int pendingAnchorCount;
    private UserInfo linker;
    private List<UserInfo> audiences;
    private int leaveSeconds;
    private String streetAddress;

    public RoomInfo() {
    }

    public RoomInfo(String roomID, String roomName, String roomInfo, String roomCreator, String mixedPlayURL,
                    List<AnchorInfo> pushers, int level, int intimacy, int cost, int rank) {
        this.roomID = roomID;
        this.roomName = roomName;
        this.roomInfo = roomInfo;
        this.roomCreator = roomCreator;
        this.mixedPlayURL = mixedPlayURL;
        this.pushers = pushers;
        this.level = level;
        this.intimacy = intimacy;
        this.cost = cost;
        this.rank = rank;
    }

    public int getAudienceCount() {
        return audienceCount;
    }

    public int getPendingAnchorCount() {
        return pendingAnchorCount;
    }

    public UserInfo getLinker() {
        return linker;
    }

    public List<UserInfo> getAudiences() {
        return audiences;
    }

    public int getLeaveSeconds() {
        return leaveSeconds;
    }

    public String getStreetAddress() {
        return streetAddress;
    }
}
