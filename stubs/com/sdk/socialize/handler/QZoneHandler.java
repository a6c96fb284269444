// Stand-in for the share/sign-in SDK (com.sdk.socialize): shares to QZone through the QQ SDK. The
// share is started from ProxyShareCallbackActivity (doShare), whose onActivityResult hands the QQ
// app's answer to handleResult.
package com.sdk.socialize.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.socialize.ProxyShareCallbackActivity;
import com.sdk.socialize.ShareCallBackListener;
import com.sdk.socialize.media.BaseMedia;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QZoneHandler {
    public static QZoneHandler mInstance;

    private final Activity mActivity;
    private final Tencent mTencent;
    private ShareCallBackListener mListener;

    private final IUiListener mIUiListener = new IUiListener() {
        @Override public void onComplete(Object o) {
            if (mListener != null) mListener.onResult();
        }

        @Override public void onError(UiError uiError) {
            if (mListener != null) mListener.onError(new Throwable(uiError.errorMessage));
        }

        @Override public void onCancel() {
            if (mListener != null) mListener.onCancel();
        }
    };

    public QZoneHandler(Activity activity, String appId) {
        mActivity = activity;
        mTencent = Tencent.createInstance(appId, activity.getApplicationContext());
        mInstance = this;
    }

    public void share(BaseMedia media, ShareCallBackListener listener) {
        mListener = listener;
        Bundle params = new Bundle();
        params.putString("title", media.getTitle());
        params.putString("summary", media.getDescription());
        params.putString("targetUrl", media.getUrl());
        mActivity.startActivity(ProxyShareCallbackActivity.newInstance(mActivity, ProxyShareCallbackActivity.TYPE_QZONE_SHARE, params));
    }

    public void doShare(Activity activity, Bundle params) {
        mTencent.publishToQzone(activity, params, mIUiListener);
    }

    public void handleResult(Intent data) {
        Tencent.handleResultData(data, mIUiListener);
    }
}
