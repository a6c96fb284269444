// Stand-in for the share/sign-in SDK (com.sdk.socialize): the sign-in handler that the in-tree
// WXAuthHandler and QQAuthHandler implement.
package com.sdk.socialize.auth.handler;

import android.content.Context;
import android.content.Intent;

import com.sdk.socialize.auth.AuthCallbackListener;
import com.sdk.socialize.auth.result.BaseToken;
import com.sdk.socialize.bean.SHARE_PLATFORM;

public interface AuthHandler {
    boolean auth(SHARE_PLATFORM platform, AuthCallbackListener listener);

    void onFetchUserInfo(SHARE_PLATFORM platform, BaseToken token);

    void handleResult(Intent data);

    boolean isInstall(Context context);

    void recycle();
}
