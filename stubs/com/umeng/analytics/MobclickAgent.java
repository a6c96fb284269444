// Stand-in for Umeng's analytics SDK (com.umeng.analytics; an analytics service, not rebuilt): it
// accepts what the app reports and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> data) {
    }

    public static void onKillProcess(Context context) {
    }
}
