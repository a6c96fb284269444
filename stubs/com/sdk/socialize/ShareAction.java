// Stand-in for the share/sign-in SDK (com.sdk.socialize): builds a share and hands it to the
// platform's handler, which talks to the WeChat or QQ app (stand-ins here as well).
package com.sdk.socialize;

import android.app.Activity;

import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.sdk.socialize.handler.QQHandler;
import com.sdk.socialize.handler.QZoneHandler;
import com.sdk.socialize.handler.WXHandler;
import com.sdk.socialize.media.BaseMedia;

/**
 * Reports onStart, then picks the handler by platform: QQ and QZONE each have their own, and every
 * other platform goes to the WeChat handler, all with PlatformConfig's app id.
 */
public class ShareAction {
    private final Activity mActivity;
    private SHARE_PLATFORM mPlatform;
    private BaseMedia mMedia;
    private ShareCallBackListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_PLATFORM platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMedia media) {
        mMedia = media;
        return this;
    }

    public ShareAction setShareCallBackListener(ShareCallBackListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null) {
            mListener.onStart();
        }
        String appId = PlatformConfig.configs.get(mPlatform).getAppid();
        switch (mPlatform) {
            case QQ:
                new QQHandler(mActivity, appId).share(mMedia, mListener);
                break;
            case QZONE:
                new QZoneHandler(mActivity, appId).share(mMedia, mListener);
                break;
            default:
                new WXHandler(mActivity, appId).share(mPlatform, mMedia, mListener);
                break;
        }
    }
}
