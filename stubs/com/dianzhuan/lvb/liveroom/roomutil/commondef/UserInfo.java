// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom.roomutil.commondef;

/** A member of a live room as messages name it: sender, receiver, linker, onlooker. */
public class UserInfo {
    private String userId;
    private String name;
    private String headUrl;
    private String nameColor;
    private int level;
    private int intimacy;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    /** The name as a chat line starts it, before the text. */
    public String getNameSuffix() {
        return (name == null ? "" : name) + "：";
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNameColor() {
        return nameColor;
    }

    public int getLevel() {
        return level;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public static class Builder {
        private final UserInfo info = new UserInfo();

        public Builder userId(String userId) {
            info.userId = userId;
            return this;
        }

        public Builder name(String name) {
            info.name = name;
            return this;
        }

        public Builder headUrl(String headUrl) {
            info.headUrl = headUrl;
            return this;
        }

        public Builder level(int level) {
            info.level = level;
            return this;
        }

        public Builder intimacy(int intimacy) {
            info.intimacy = intimacy;
            return this;
        }

        public UserInfo build() {
            return info;
        }
    }
}
