// Stand-in for Tencent's IM UI kit (com.tencent.qcloud.tim.uikit; not served): plain views and helpers
// over the IM stand-in (com.tencent.imsdk), so that the app's chat screen runs.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Toasts from any thread, with the application's context. */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = application();
            if (context != null) {
                Toast.makeText(context, message, duration).show();
            }
        });
    }

    /** The kit is handed the application at start; here it is asked of the running process. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
