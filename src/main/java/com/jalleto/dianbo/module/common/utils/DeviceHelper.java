/*
 * Keeps one process-wide helper, built on first call, and passes device-id lookups to CommonUtil.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.Context;

/**
 * 设备信息：登录时上报的 mobile_id（ANDROID_ID，取不到时为本机安装的 UUID）。
 */
public class DeviceHelper {
    private static DeviceHelper sInstance;
    private final Context mContext;

    private DeviceHelper(Context context) {
        // The application context is kept so the singleton never holds on to an activity passed
        // in.
        mContext = context.getApplicationContext();
    }

    public static synchronized DeviceHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DeviceHelper(context);
        }
        return sInstance;
    }

    public String getDeviceId() {
        return CommonUtil.getDeviceId(mContext);
    }
}
