// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** Holds the app context and the Retrofit set up by config(); createApi() makes the service interfaces. */
public class RxHttpUtils {
    @SuppressLint("StaticFieldLeak")
    private static RxHttpUtils sInstance;
    private static Application sContext;
    private final Map<Class<?>, Object> mApis = new ConcurrentHashMap<>();
    private String mBaseUrl;
    private OkHttpClient mClient;
    private Retrofit mRetrofit;

    public static RxHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (RxHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new RxHttpUtils();
                }
            }
        }
        return sInstance;
    }

    public RxHttpUtils init(Application context) {
        sContext = context;
        return this;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("RxHttpUtils.getInstance().init(application) first");
        }
        return sContext;
    }

    public RxHttpUtils config() {
        return this;
    }

    public RxHttpUtils setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        reset();
        return this;
    }

    public RxHttpUtils setOkClient(OkHttpClient client) {
        mClient = client;
        reset();
        return this;
    }

    private synchronized void reset() {
        mRetrofit = null;
        mApis.clear();
    }

    synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(mClient != null ? mClient : new OkHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonAdapters.gson()))
                    .build();
        }
        return mRetrofit;
    }

    OkHttpClient client() {
        return mClient != null ? mClient : new OkHttpClient();
    }

    @SuppressWarnings("unchecked")
    public static <K> K createApi(Class<K> cls) {
        RxHttpUtils utils = getInstance();
        Object api = utils.mApis.get(cls);
        if (api == null) {
            api = utils.retrofit().create(cls);
            utils.mApis.put(cls, api);
        }
        return (K) api;
    }

    /** Disposes the requests that observers registered under this tag. */
    public static void cancel(Object tag) {
        RxHttpManager.cancel(tag);
    }
}
