// Stand-in for RxHttpUtils (com.allen.library, a customised build no registry serves), written from
// the app's callers; it hands on to Retrofit 2.9, OkHttp 3.14, RxJava 2 and Gson.
package com.allen.library.config;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/** Builds the OkHttp client from the app's settings. */
public class OkHttpConfig {
    public static class Builder {
        private final Context mContext;
        private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        private boolean mCache;
        private boolean mDebug;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setAddInterceptor(Interceptor... interceptors) {
            for (Interceptor interceptor : interceptors) {
                mBuilder.addInterceptor(interceptor);
            }
            return this;
        }

        public Builder setCache(boolean cache) {
            mCache = cache;
            return this;
        }

        public Builder setCookieType(CookieJar cookieJar) {
            mBuilder.cookieJar(cookieJar);
            return this;
        }

        /**
         * Mutual TLS: a PKCS12 client key store and a BKS/JKS trust store with their passwords.
         * Missing stores or passwords leave the platform's defaults (plain http needs neither).
         */
        public Builder setSslSocketFactory(InputStream clientStore, String clientPassword, String trustPassword,
                                           InputStream trustStore) {
            if (clientStore == null || trustStore == null || clientPassword == null || clientPassword.isEmpty()) {
                return this;
            }
            try {
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(clientStore, clientPassword.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, clientPassword.toCharArray());
                KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
                trust.load(trustStore, trustPassword == null ? null : trustPassword.toCharArray());
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(trust);
                TrustManager[] trustManagers = tmf.getTrustManagers();
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), trustManagers, null);
                mBuilder.sslSocketFactory(ssl.getSocketFactory(), (X509TrustManager) trustManagers[0]);
            } catch (Exception e) {
                throw new IllegalStateException("bad client certificate settings", e);
            }
            return this;
        }

        public Builder setReadTimeout(long seconds) {
            mBuilder.readTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setWriteTimeout(long seconds) {
            mBuilder.writeTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setConnectTimeout(long seconds) {
            mBuilder.connectTimeout(seconds, TimeUnit.SECONDS);
            return this;
        }

        public Builder setDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Builder eventListenerFactory(EventListener.Factory factory) {
            mBuilder.eventListenerFactory(factory);
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retry) {
            mBuilder.retryOnConnectionFailure(retry);
            return this;
        }

        public OkHttpClient build() {
            if (mCache) {
                mBuilder.cache(new Cache(mContext.getCacheDir(), 10L * 1024 * 1024));
            }
            if (mDebug) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
                mBuilder.addInterceptor(logging);
            }
            return mBuilder.build();
        }
    }
}
