package com.jalleto.dianbo.module.common.views.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Base of a screen's CustomWebViewArm. An apk link is handed to the system (browser or
 * download manager) by default.
 */
public abstract class CustomWebViewArmImpl implements CustomWebViewArm {

    Context mContext;

    @Override
    public void downloadApk(String apkUrl) {
        if (mContext == null || apkUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing on the device opens it
        }
    }
}
