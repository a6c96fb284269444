// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.allen.library.RxHttpUtils;

/** Shows one toast at a time, on the main thread. */
public class ToastUtils {
    private static Toast sToast;

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        show(RxHttpUtils.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /** Shows a custom view as a long toast. */
    public static void showCustomLong(View view) {
        runOnMain(() -> {
            cancel();
            sToast = new Toast(RxHttpUtils.getContext());
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_LONG);
            sToast.show();
        });
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    private static void show(String msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        runOnMain(() -> {
            cancel();
            sToast = Toast.makeText(RxHttpUtils.getContext(), msg, duration);
            sToast.show();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
