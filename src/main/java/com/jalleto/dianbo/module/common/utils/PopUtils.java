/*
 * Static helpers that build and show the app's dialogs: a web page dialog, loading tip dialogs, a
 * push-notification prompt and an app update dialog. Each call creates a new dialog instance.
 */
package com.jalleto.dianbo.module.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jalleto.dianbo.module.common.models.VersionInfo;
import com.jalleto.dianbo.module.common.views.dialog.AppUpdateDialog;
import com.jalleto.dianbo.module.common.views.dialog.OpenPushDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.dialog.WebViewDialog;

public class PopUtils {
    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private PopUtils() {

    }


    /**
     * 显示Web弹框
     *
     * @param fm
     * @param url
     */
    public static void showWebDialog(FragmentManager fm, String url) {
        WebViewDialog.instance(url).show(fm);
    }

    /**
     * 获取自定义弹框，直接用这个方法就可以获取到弹框了
     */
    public static TipDialog getTipDialog(Context context, boolean canCancel) {
        // Loading-icon dialog whose cancelability comes from the caller; it is returned unshown,
        // so the caller decides when to show and dismiss it.
        return new TipDialog.Builder(context)
                .setIconType(TipDialog.ICON_TYPE_LOADING)
                .create(canCancel);
    }

    public static TipDialog getTipDialog(Context context) {
        // Defaults to a cancelable dialog.
        return getTipDialog(context, true);
    }

    public static TipDialog getWordTipDialog(Context context, CharSequence tip) {
        // Adds the tip text and builds through the no-argument create, so cancelability is
        // whatever TipDialog.Builder uses by default.
        return new TipDialog.Builder(context)
                .setIconType(TipDialog.ICON_TYPE_LOADING)
                .setTipWord(tip)
                .create();
    }


    /**
     * Android 通知Push
     */
    public static void openPushDialog(final Context context) {
        // A null context returns silently; a context that is not an Activity also shows nothing,
        // because the posting branch below needs an Activity window.
        if (null == context)
            return;
        if (context instanceof Activity) {
            // 等窗口的 DecorView 就绪后再显示弹框
            ((Activity) context).getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    OpenPushDialog dialog = new OpenPushDialog(context);
                    // Neither an outside touch nor the back key closes the dialog, so only the
                    // dialog's own controls can dismiss it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            });
        }
    }


    public static void openAppUpdateDialog(VersionInfo versionInfo, FragmentManager fm) {
        AppUpdateDialog.newInstance(versionInfo).show(fm);
    }

}
