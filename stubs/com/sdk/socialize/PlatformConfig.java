// Stand-in for the share/sign-in SDK (com.sdk.socialize): the app id and secret of each platform,
// read by the in-tree auth handlers. The tree holds no app ids (they are blank where the app names
// them, as in Wxpay), so every platform starts with empty ones.
package com.sdk.socialize;

import com.sdk.socialize.bean.SHARE_PLATFORM;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<SHARE_PLATFORM, Platform> configs = new EnumMap<>(SHARE_PLATFORM.class);

    static {
        for (SHARE_PLATFORM p : SHARE_PLATFORM.values()) {
            configs.put(p, new Platform("", ""));
        }
    }

    public static class Platform {
        private final String appid;
        private final String appSecret;

        Platform(String appid, String appSecret) {
            this.appid = appid;
            this.appSecret = appSecret;
        }

        public String getAppid() {
            return appid;
        }

        public String getAppSecret() {
            return appSecret;
        }
    }
}
