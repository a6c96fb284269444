// Stand-in for the share/sign-in SDK (com.sdk.socialize): what a sign-in reports back.
package com.sdk.socialize.auth;

import com.sdk.socialize.auth.result.BaseToken;
import com.sdk.socialize.auth.result.BaseUser;
import com.sdk.socialize.bean.SHARE_PLATFORM;

public interface AuthCallbackListener {
    void onComplete(SHARE_PLATFORM platform, BaseUser user);

    void onError(SHARE_PLATFORM platform, Throwable throwable);

    void onCancel(SHARE_PLATFORM platform);

    void onFetchUserInfo(SHARE_PLATFORM platform, BaseToken token);
}
