// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.download;

import android.os.Handler;
import android.os.Looper;

import com.allen.library.RxHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to the app's external files folder under the given name and reports on
 * the main thread: b() when the download starts, a(progress, total, percent, done, path) while
 * writing, b(error) on failure. (The app overrides them under these short names.)
 */
public abstract class DownloadObserver implements Observer<ResponseBody> {
    private final String mFileName;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public DownloadObserver(String fileName) {
        mFileName = fileName;
    }

    protected abstract void a(long progress, long total, float percent, boolean downloaded, String path);

    protected abstract void b(String error);

    protected abstract void b();

    @Override
    public void onSubscribe(Disposable d) {
        mMain.post(this::b);
    }

    @Override
    public void onNext(ResponseBody body) {
        File file = new File(RxHttpUtils.getContext().getExternalFilesDir(null), mFileName);
        long total = body.contentLength();
        long written = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                post(written, total, false, file);
            }
        } catch (Exception e) {
            onError(e);
            return;
        }
        post(written, total > 0 ? total : written, true, file);
    }

    private void post(long written, long total, boolean done, File file) {
        float percent = total > 0 ? written * 100f / total : 0f;
        mMain.post(() -> a(written, total, percent, done, file.getAbsolutePath()));
    }

    @Override
    public void onError(Throwable e) {
        mMain.post(() -> b(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
