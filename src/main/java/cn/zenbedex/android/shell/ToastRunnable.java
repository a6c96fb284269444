/*
 * Shows a long toast whose text is a decrypted string, on the stored Context. Toast.makeText needs
 * a thread with a Looper, so this is meant to be posted to such a thread.
 */
package cn.zenbedex.android.shell;

import android.content.Context;
import android.widget.Toast;

import cn.zenbedex.android.shell.util.StringDecryptor;

/**
 * Shows a long toast
 */
final class ToastRunnable implements Runnable {
    final Context context;

    ToastRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, StringDecryptor
                .decrypt("", "", ""),
                Toast.LENGTH_LONG).show();
    }
}
