/*
 * Serves as an OkHttp event listener that logs the time of each call that ends normally and logs
 * the path and error of each call that fails. The static helper is the single place where failures
 * are logged.
 */
package com.jalleto.dianbo.module.common.http;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Times each backend call, and logs the calls that fail with their API name.
 */
public class HttpEventListener extends EventListener {
    /**
     * Each call gets its own listener, so mStart is never shared between concurrent calls.
     */
    public static final Factory FACTORY = call -> new HttpEventListener();

    private long mStart;

    @Override
    public void callStart(Call call) {
        mStart = System.nanoTime();
    }

    @Override
    public void callEnd(Call call) {
        // Divides nanoseconds by 1,000,000 to get whole milliseconds. For example, 2,500,000 ns is
        // logged as 2 ms.
        Logger.d(call.request().url().encodedPath() + " took " + (System.nanoTime() - mStart) / 1000000 + " ms");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // Only the URL path is logged, so the host and query are left out.
        saveApiRequestLog(call.request().url().encodedPath(), ioe.toString());
    }

    public static void saveApiRequestLog(String apiName, String message) {
        Logger.e("API " + apiName + ": " + message);
    }
}
