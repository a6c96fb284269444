// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb;

/** How a cross-room gift notice words the giver: title of the giver's level and the verb. */
public class RewardNoticeModel {
    private String action;
    private String levelTitle;

    public String getAction() {
        return action;
    }

    public String getLevelTitle() {
        return levelTitle;
    }
}
