// Stand-in for the share/sign-in SDK (com.sdk.socialize): starts a sign-in through the in-tree
// handler of the platform (WXAuthHandler for WeChat, QQAuthHandler for QQ), which talks to the
// WeChat or QQ app (stand-ins here) and reports to the listener.
package com.sdk.socialize.auth;

import android.app.Activity;
import android.content.Context;

import com.sdk.socialize.PlatformConfig;
import com.sdk.socialize.auth.handler.AuthHandler;
import com.sdk.socialize.auth.handler.QQAuthHandler;
import com.sdk.socialize.auth.handler.WXAuthHandler;
import com.sdk.socialize.bean.SHARE_PLATFORM;

public class AuthAPI {
    private static AuthAPI sInstance;

    public static synchronized AuthAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new AuthAPI();
        }
        return sInstance;
    }

    public void doAuth(Activity activity, SHARE_PLATFORM platform, AuthCallbackListener listener) {
        String appId = PlatformConfig.configs.get(platform).getAppid();
        AuthHandler handler;
        if (platform == SHARE_PLATFORM.QQ || platform == SHARE_PLATFORM.QZONE) {
            handler = new QQAuthHandler(activity, appId);
        } else {
            handler = new WXAuthHandler(activity, appId);
        }
        handler.auth(platform, listener);
    }
}
