/*
 * Downloads a URL into a named file in CommonConstants.DESTFILEDIR and reports progress, success
 * or failure through UpdateCallback. download builds the request, creates one shared OkHttpClient
 * on first use and enqueues the call. OkHttp therefore runs the callbacks on its own background
 * thread, not the caller's. The response body is streamed to disk in 1 KB chunks.
 */
package com.jalleto.dianbo.module.goods.update;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateService {

    /**
     * Created by the first download call and reused by every later one.
     */
    private static OkHttpClient okHttpClient;

    public static void download(String url, final String fileName, final UpdateCallback callback) {

        Request request = new Request.Builder().url(url).build();
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body counts as failure. Closing the response
                // releases its connection before returning.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    callback.onFailure();
                    return;
                }
                //生成目录
                File dir = new File(CommonConstants.DESTFILEDIR);
                // Creates any missing parent folders so the FileOutputStream below can open the
                // file.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                long fileSize = response.body().contentLength();
                int lenght = 0;
                byte[] buf = new byte[1024];
                //生成文件
                File file = new File(dir.getCanonicalPath(), fileName);
                // try-with-resources closes both streams whether the copy finishes or throws. Any
                // exception inside, such as a write error, is reported as onFailure.
                try (
                        //获得返回的输入流，并将它写入文件中
                        InputStream is = response.body().byteStream();
                        //生成文件
                        FileOutputStream fos = new FileOutputStream(file);) {
                    Logger.e("保存路径：" + file);
                    long finish = 0;
                    while ((lenght = is.read(buf)) != -1) {
                        fos.write(buf, 0, lenght);
                        // Progress is finish divided by fileSize as a percent, e.g. 512 of 2048
                        // bytes gives 25. When the length is unknown, contentLength is -1 and no
                        // progress is reported.
                        finish += lenght;
                        //回调进度接口，每次写入都回调一次进度
                        if (fileSize > 0) {
                            callback.onProgress((int) ((finish * 1.0f / fileSize) * 100));
                        }
                    }
                    fos.flush();
                    //成功回调
                    callback.onSuccess();
                } catch (Exception e) {
                    callback.onFailure();
                }

            }
        });
    }

    /**
     * Its methods are called from OkHttp's background thread, so implementations that touch views
     * must post to the main thread.
     */
    public interface UpdateCallback {
        void onProgress(int progress);

        void onSuccess();

        void onFailure();
    }


}
