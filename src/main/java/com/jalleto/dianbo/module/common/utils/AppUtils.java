/*
 * Looks up this app's own package info and reads its version name and code, giving "" and 0 when
 * the lookup fails.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalleto.dianbo.module.common.base.BaseApplication;

/**
 * The installed app's version name and code.
 */
public class AppUtils {

    public static String getAppVersion() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        BaseApplication app = BaseApplication.getAppInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
