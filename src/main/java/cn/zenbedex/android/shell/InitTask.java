/*
 * Runs the native init under a lock on FMAgent.class, after first recording the start time in
 * FMAgent.mLastInitTime. Whether the init succeeds or throws, the finally block unregisters the
 * sensors held in FMAgent.sensorInitInfo. If a callback is set, it then passes the callback
 * FMAgent.onEvent's result for the application context.
 */
package cn.zenbedex.android.shell;

import android.content.Context;

import cn.zenbedex.android.shell.common.SensorUtils;
import cn.zenbedex.android.shell.util.StringDecryptor;
import cn.zenbedex.android.shell.util.Logger2;

/**
 * runs the native init, then unregisters sensors and reports the event to the callback
 */
final class InitTask implements Runnable {
    final Context context;
    final Context appContext;

    InitTask(Context ctx, Context appCtx) {
        this.context = ctx;
        this.appContext = appCtx;
    }

    @Override
    public void run() {
        // Written before the lock is taken, so it marks when this run began rather than when the
        // native init finished.
        FMAgent.mLastInitTime = System.currentTimeMillis();
        try {
            synchronized (FMAgent.class) {
                Logger2.debug(StringDecryptor
                        .decrypt("", "",
                                ""));
                HelperJNI.zenbedex(context);
                Logger2.debug(StringDecryptor
                        .decrypt("", "",
                                ""));

            }
        } catch (Throwable t) {
            // Any Throwable from the native call, including Errors, is only logged, so the cleanup
            // and callback below still run.
            Logger2.debug(StringDecryptor
                    .decrypt("", "", ""));
        } finally {
            if (FMAgent.sensorInitInfo != null) {
                SensorUtils.unregisterSensors(FMAgent.sensorInitInfo);
            }

            if (FMAgent.mfmCallBack != null) {
                FMAgent.mfmCallBack.onEvent(FMAgent.onEvent(appContext));
            }
        }
    }
}
