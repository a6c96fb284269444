/*
 * Downloads an APK from a URL passed in the start intent, then opens the system installer for it,
 * showing a progress notification along the way when notifications are enabled.
 * startDownLoadService puts the URL in an extra. onHandleIntent reads it, prepares the
 * notification and subscribes to the download. The DownloadObserver callbacks then update or
 * cancel that notification and hand the finished file to installApk. mManager and mBuilder are
 * shared between initNotification and those callbacks and stay null when notifications are off, so
 * the callbacks check them before use.
 */
package com.jalleto.dianbo.module.common.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.allen.library.download.DownloadObserver;
import com.allen.library.download.DownloadRetrofit;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.SystemUtils;

import java.io.File;

/**
 * @Description: app 更新任务服务
 */
public class DownLoadService extends IntentService {
    private static final String TAG = "DownLoadService";

    /**
     * FileProvider authority passed to getUriForFile; it must match a provider declared for this
     * app, or the installer URI cannot be built on API 24 and above.
     */
    private static final String AUTHORITIES = "com.xiaoyubobo.app.fileprovider";
    /**
     * Intent extra key under which startDownLoadService stores the download URL and onHandleIntent
     * reads it back.
     */
    private static final String APK_URL = "DOWN_LOAD_URL";
    /**
     * File name handed to DownloadObserver for the saved APK.
     */
    private static final String APK_NAME = "dianbo.apk";

    private static final String DEFAULT_CHANNEL_ID = "appUpdate";
    private static final String DEFAULT_CHANNEL_NAME = "版本更新";

    /**
     * A single notification id is reused, so progress updates replace one entry and cancel removes
     * it.
     */
    private static final int NOTIFY_ID = 1011;
    /**
     * Message code the start callback sends to mHandler to show the "download begun" toast.
     */
    private static final int DOWN_START = 31;
    /**
     * Maximum of the progress bar, so percent values map straight onto it.
     */
    private static final int MAX_PROGRESS = 100;

    private NotificationManager mManager;
    private NotificationCompat.Builder mBuilder;

    public DownLoadService() {
        super(TAG);
    }

    public DownLoadService(String name) {
        super(TAG);
    }

    /**
     * IntentService queues each such start and handles them one at a time on its worker thread.
     */
    public static void startDownLoadService(Context context, String apkUrl) {
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra(APK_URL, apkUrl);
        context.startService(intent);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DOWN_START) {
                ToastUtils.showToast(R.string.download_begin);
            }
        }
    };

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // With no intent there is no URL, so the method returns before any notification is set up.
        if (EmptyUtil.isEmpty(intent)) {
            return;
        }

        // Must run before subscribing, since the callbacks read mManager and mBuilder.
        initNotification();
        String url = intent.getStringExtra(APK_URL);
        DownloadRetrofit.downloadFile(url)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new DownloadObserver(APK_NAME) {
                    // download failed
                    @Override
                    protected void b(String error) {
                        // On failure the progress entry is removed; the error string is not shown
                        // to the user here.
                        if (EmptyUtil.isNotEmpty(mManager)) {
                            mManager.cancel(NOTIFY_ID);
                        }
                    }

                    // download progress / finished
                    @Override
                    protected void a(long progress, long totalProgress, float percent, boolean downloaded, String apkPath) {
                        // Once downloaded, the progress entry is cleared first and the file at
                        // apkPath goes to the installer.
                        if (downloaded) {
                            if (EmptyUtil.isNotEmpty(mManager)) {
                                mManager.cancel(NOTIFY_ID);
                            }
                            installApk(AUTHORITIES, new File(apkPath));
                        } else {
                            if (EmptyUtil.isNotEmpty(mManager) && EmptyUtil.isNotEmpty(mBuilder)) {
                                // percent is truncated to an int, e.g. 42.7f shows as 42 of
                                // MAX_PROGRESS; posting again under NOTIFY_ID updates the same
                                // entry.
                                mBuilder.setProgress(MAX_PROGRESS, (int) percent, false);
                                mManager.notify(NOTIFY_ID, mBuilder.build());
                            }
                        }
                    }

                    // download started
                    @Override
                    protected void b() {
                        // Tells the main thread to toast that downloading began, then posts the
                        // initial notification at 0 progress.
                        mHandler.sendEmptyMessage(DOWN_START);
                        if (EmptyUtil.isNotEmpty(mManager)) {
                            mManager.notify(NOTIFY_ID, mBuilder.build());
                        }

                    }
                });
    }

    private void initNotification() {
        // With notifications off, both fields stay null and the download still runs without a
        // notification.
        if (!SystemUtils.isOpenNotify()) {
            return;
        }

        mManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26 (O), where the builder must name a registered channel;
        // below that, NotificationCompat ignores the empty id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            afterO(mManager);
        }
        String channelId = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channelId = getNotificationChannelId();
        }
        mBuilder = new NotificationCompat.Builder(this, channelId);
        // The build() result is dropped; only the builder's configured state is kept, and the
        // callbacks build fresh notifications from it.
        mBuilder.setProgress(MAX_PROGRESS, 0, false)
                .setSmallIcon(getApplicationInfo().icon)
                .setAutoCancel(false)
                .setContentText(getString(R.string.download_ing))
                .build();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void afterO(NotificationManager manager) {
        // Low importance lets progress updates appear without sound; creating a channel whose id
        // already exists does not add a second one.
        NotificationChannel mChannel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        mChannel.enableLights(true);
        mChannel.setShowBadge(true);
        manager.createNotificationChannel(mChannel);
    }

    /**
     * Opens the APK with the package-archive MIME type in a new task, which is needed because a
     * Service has no activity task of its own to start into.
     */
    public void installApk(String authorities, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 生成FileProvider uri
            data = FileProvider.getUriForFile(this, authorities, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apk);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private String getNotificationChannelId() {
        return DEFAULT_CHANNEL_ID;
    }
}
