/*
 * Puts plain text on the system clipboard with a null label, then shows a short toast.
 */
package com.jalleto.dianbo.module.common.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.allen.library.utils.ToastUtils;

/**
 * Copies text to the system clipboard and tells the user.
 */
public class CopyUtils {
    private CopyUtils() {
    }

    public static void copy(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there; the toast follows without checking anything.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.showToast("复制成功");
    }
}
