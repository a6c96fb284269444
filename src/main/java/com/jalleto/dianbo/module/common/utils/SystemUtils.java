/*
 * Device and app helpers. They read Build brand, model and release, check whether notifications
 * are on, decide from an event code when to show the push prompt, toggle the stored server flag
 * and restart the app, detect a vendor system from build.prop, read and clear the clipboard, act
 * on a stored pay-success flag and compare dotted version strings. Flags are kept through SPUtil,
 * and methods without a Context reach the system through the BaseApplication instance.
 * changeServer kills the process from a worker thread after a delay.
 */
package com.jalleto.dianbo.module.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * 判断 系统获取品牌等工具类
 *
 */
public class SystemUtils {
    private static final String OPPO_R9 = "OPPOR9s";
    private static final String OPPO = "OPPO";
    /**
     * Milliseconds between setting the alarm and the relaunch in changeServer.
     */
    private static final long DELAYED_TIME = 1000;
    /**
     * Milliseconds changeServer waits on its worker thread before logging out and restarting.
     */
    private static final long SLEEP_TIME = 3000;

    /**
     * 判断手机是否oppo r9
     */
    public static boolean isOppoR9() {
        // replaceSpecialStr strips spaces and other symbols from Build.MODEL before the
        // comparison, so a model reported with a space between brand and name still matches
        // OPPO_R9.
        return (EmptyUtil.isNotEmpty(getSystemModel()) && StringUtils.replaceSpecialStr(getSystemModel()).equals(OPPO_R9));
    }

    /**
     * 获取系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 判断手机是否时oppo
     */
    public static boolean isOPPO() {
        return getDeviceBrand().equalsIgnoreCase(OPPO);
    }

    public static boolean isSamsung() {
        return getDeviceBrand().equalsIgnoreCase("samsung");
    }

    /**
     * 获取系统型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 判断是否打开了通知
     */
    public static boolean isOpenNotify() {
        return NotificationManagerCompat.from(BaseApplication.getAppInstance()).areNotificationsEnabled();
    }

    /**
     * 根据事件检查是否需要弹出开启推送的提示
     */
    public static void checkOpenPush(Context mContext, int event) {
        switch (event) {
            // Event 31 shows the dialog only when SPUtil.isOpenApp is false and notifications are
            // off, then calls setOpenApp in either case.
            case 31:
                if (!SPUtil.isOpenApp(mContext) && !isOpenNotify())
                    PopUtils.openPushDialog(mContext);
                SPUtil.setOpenApp(mContext);
                break;
            case 47:
                // Event 47 measures the span since the stored first-open time with a unit of
                // 86400000 ms, one day. The dialog shows only when the span exceeds 1 and
                // notifications are off, and the stored time is refreshed afterwards. Other event
                // codes do nothing.
                long timeSpan = TimeUtils.getTimeSpan(System.currentTimeMillis(), SPUtil.getDayFirstOpenTime(mContext), 86400000);
                if (timeSpan > 1 && !isOpenNotify()) {
                    PopUtils.openPushDialog(mContext);
                }
                SPUtil.setDayFirstOpenTime(mContext);
                break;
        }
    }

    /**
     * 切换服务器
     */
    public static void changeServer(Context mContext) {
        // Flips the stored flag between 1 and 2. An unset flag reads as 1, so the first switch
        // stores 2.
        SPUtil.setData("SERVICES_STATE", (Integer) SPUtil.getData("SERVICES_STATE", 1) == 1 ? 2 : 1);
        ToastUtils.showToast(R.string.change_server_success);
        ThreadUtil.runInThread(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread, so this sleep does not block the caller.
                SystemClock.sleep(SLEEP_TIME);
                //切换环境后退出当前登录 并回到首页
                CommonUtil.loginOut(mContext.getApplicationContext());
                // The alarm must be set before killProcess, since nothing after that call runs.
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request
                // code.
                Intent intent = new Intent(mContext.getApplicationContext(), IntentUtils.getTargetClassByPath("/main/home"));
                PendingIntent mPendingIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT);
                //1秒钟后重启应用
                AlarmManager mgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                if (mgr != null) {
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + DELAYED_TIME, mPendingIntent);
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });
    }

    public static final String SYS_EMUI = "sys_emui";
    /**
     * 华为EMUI 角标版本标识
     */
    private static final String KEY_EMUI_VERSION = "ro.build.version.emui";
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion";

    /**
     * 判断是否为华为EMUI系统，是则返回 SYS_EMUI
     */
    public static String getSystem() {
        String SYS = "";
        Properties prop = new Properties();
        // Reads build.prop under the system root. If any of the three vendor keys is present,
        // SYS_EMUI is returned; if the read fails, the error is logged and "" is returned.
        try (FileInputStream fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            prop.load(fis);
            if (prop.getProperty(KEY_EMUI_API_LEVEL, null) != null
                    || prop.getProperty(KEY_EMUI_VERSION, null) != null
                    || prop.getProperty(KEY_EMUI_CONFIG_HW_SYS_VERSION, null) != null) {
                SYS = SYS_EMUI;
            }
        } catch (IOException e) {
            Logger.e("dianbo:" + e.getMessage());
        }
        return SYS;
    }

    /**
     * 判断 OPPO 微信支付 是否成功回调
     */
    public static void checkOPPOWxPaySuccess(Context context) {
        try {
            boolean success = (boolean) SPUtil.getData("oppo_wx_pay_success", false);
            // The flag is reset before navigating, so a later call does not handle the same
            // payment again. Event 65570 is posted whenever the flag was set, even without an
            // order number, and any exception is only logged.
            if (success) {
                String orderNo = BaseApplication.getAppInstance().getOrderNo();
                SPUtil.setData("oppo_wx_pay_success", false);
                if (EmptyUtil.isNotEmpty(orderNo)) {
                    //告知 支付完成界面 需要主动调用订单查询接口
                    ARouter.getInstance().build("/main/payComplete")
                            .withString("pay_no", orderNo)
                            .navigation();
                }
                EventBusUtils.sendEvent(new Event<>(65570));
            }
        } catch (Exception e) {
            Log.d("jump", e.getMessage());
        }
    }

    /**
     * 获取粘贴板文案
     */
    public static String getClipContent() {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The primary clip is checked for null before its item count is read, and only the first
        // item's text is used.
        if (cm != null && cm.getPrimaryClip() != null && cm.hasPrimaryClip() && cm.getPrimaryClip().getItemCount() > 0) {
            CharSequence content = cm.getPrimaryClip().getItemAt(0).getText();
            if (!TextUtils.isEmpty(content)) {
                return content.toString();
            }
        }
        return "";
    }

    /**
     * 清除剪切板内容
     */
    public static void clearClipboard() {
        ClipboardManager cm = (ClipboardManager) BaseApplication.getAppInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // Replaces the primary clip with an empty plain-text clip instead of removing it.
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }

    /**
     * 获取设备品牌
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }


    /**
     * 比较两个版本号 返回较大的版本号
     */
    public static String maxVersion(String nowVersion, String serverVersion) {
        // Splits on dots and compares segment by segment. Current "1.2.3" against server "1.3"
        // returns "1.3" at the second segment, and "1.2" against "1.2.1" returns the server
        // version once the current one runs out.
        int[] nowVersions = StringUtils.toIntArray(nowVersion.split("\\."));
        int[] serverVersions = StringUtils.toIntArray(serverVersion.split("\\."));
        if (EmptyUtil.isEmpty(serverVersions) || EmptyUtil.isEmpty(nowVersions)) {
            return "";
        }
        for (int i = 0; i < serverVersions.length; i++) {
            if (!(nowVersions.length > i)) {
                return serverVersion;
            } else if (serverVersions[i] > nowVersions[i]) {
                return serverVersion;
            } else if (serverVersions[i] < nowVersions[i]) {
                return nowVersion;
            }
        }
        // Reached when both versions are equal or the server version is a prefix of the current
        // one, for example "1.2.1" against "1.2".
        return "";
    }
}
