package com.jalleto.dianbo.testing;

import com.allen.library.RxHttpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.models.UserInfoCache;

import java.io.IOException;
import java.net.BindException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowLooper;
import server.BackendServer;

/**
 * The backend stand-in for tests, on the port that the app's test host setting names
 * (backend.port). One server serves all tests in the JVM.
 */
public final class TestBackend {
    private static BackendServer sServer;
    private static android.app.Application sApp;
    private static OkHttpClient sClient;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (sApp != org.robolectric.RuntimeEnvironment.getApplication()) {
            sApp = org.robolectric.RuntimeEnvironment.getApplication();
            finishOpenCalls();
            stopTimersOfEarlierTests();
        }
        sClient = appClient();
        pointRouterAtThisApp();
        if (sServer == null) {
            try {
                sServer = BackendServer.start(Integer.parseInt(System.getProperty("backend.port", "8765")));
            } catch (BindException e) {
                throw new IllegalStateException("port " + System.getProperty("backend.port", "8765") + " is taken", e);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sServer;
    }

    /** Signs in on the server as the WeChat user with this code (another device, as far as the app knows). */
    public static LoginResponce signInElsewhere(String code) {
        Request request = new Request.Builder().url(get().baseUrl() + "users/otherLogin")
                .post(new FormBody.Builder().add("code", code).add("type", "1").add("os", "android").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            return new Gson().fromJson(body.get("data"), LoginResponce.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in on the server and keeps the session in the app, as LoginViewModel does after sign-in. */
    public static LoginResponce logIn(String code) {
        LoginResponce user = signInElsewhere(code);
        try {
            UserInfoCache.getInstance().setUserInfo(BaseApplication.getAppInstance(), UserInfoCache.getInstance().createUserInfo(user));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return user;
    }

    /** The app's client to the server, as its HttpHelper set it up (each test's app makes its own). */
    private static OkHttpClient appClient() {
        try {
            java.lang.reflect.Field client = RxHttpUtils.class.getDeclaredField("mClient");
            client.setAccessible(true);
            return (OkHttpClient) client.get(RxHttpUtils.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls to the server that a test's app still had open when the test ended, and what their
     * answers start in turn (a screen reloading after a delete), end before a new test signs its
     * user in: sent with no user, such a call is answered -10, and the app logs out whoever is
     * signed in when that answer comes. A test also lets its own screen's calls end this way
     * before it acts on what they show.
     */
    public static void finishOpenCalls() {
        OkHttpClient now = appClient();
        for (int quiet = 0, round = 0; quiet < 3 && round < 200; round++) {
            ShadowLooper.idleMainLooper();
            boolean open = (sClient != null && sClient.dispatcher().runningCallsCount() > 0)
                    || (now != null && now.dispatcher().runningCallsCount() > 0);
            quiet = open ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Timers that screens of earlier tests left running (the live room's heartbeat never ends)
     * would answer into this test, and a -10 to their stale session logs this test out: a new
     * test starts them afresh.
     */
    private static void stopTimersOfEarlierTests() {
        io.reactivex.schedulers.Schedulers.computation().shutdown();
        io.reactivex.schedulers.Schedulers.computation().start();
    }

    /**
     * Robolectric makes a new Application for each test, while ARouter, set up once per process,
     * would keep starting screens from the first one: point it at the current one.
     */
    private static void pointRouterAtThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
