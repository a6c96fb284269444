// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.download;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/** Downloads a file with a plain GET; the body goes to a DownloadObserver. */
public class DownloadRetrofit {
    public static Observable<ResponseBody> downloadFile(String fileUrl) {
        return Observable.fromCallable(() -> {
            okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(fileUrl).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                throw new java.io.IOException("download failed: HTTP " + response.code());
            }
            return response.body();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }
}
