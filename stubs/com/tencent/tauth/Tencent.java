// Stand-in for the QQ SDK and the QQ app behind it (com.tencent.tauth; neither is here). As the QQ
// app does, it answers a request through the calling activity's onActivityResult, with a JSON
// answer that handleResultData hands to the listener:
// - sign-in is granted with an access token and open id that name this device's QQ account (made
//   once and kept in this stand-in's preferences, so the same account signs in again);
// - a share is reported sent; nothing is sent anywhere.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.UUID;

public class Tencent {
    private static final String KEY_RESPONSE = "key_response";
    private static final int REQUEST_LOGIN = 11101;
    private static final int REQUEST_SHARE = 10103;

    private final Context mContext;

    private Tencent(String appId, Context context) {
        mContext = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences prefs = mContext.getSharedPreferences("qq_stand_in", Context.MODE_PRIVATE);
        String openid = prefs.getString("openid", null);
        if (openid == null) {
            openid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("openid", openid)
                    .putString("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase()).apply();
        }
        try {
            JSONObject answer = new JSONObject().put("ret", 0).put("openid", openid)
                    .put("access_token", prefs.getString("access_token", null)).put("expires_in", 7776000);
            answer(activity, REQUEST_LOGIN, answer);
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    private void share(Activity activity, IUiListener listener) {
        try {
            answer(activity, REQUEST_SHARE, new JSONObject().put("ret", 0));
        } catch (JSONException e) {
            listener.onError(new UiError(-1, e.getMessage(), null));
        }
    }

    /** Delivers the answer to the activity's onActivityResult, once the caller has returned. */
    private static void answer(Activity activity, int requestCode, JSONObject answer) {
        Intent data = new Intent().putExtra(KEY_RESPONSE, answer.toString());
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return true;
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("ret", -1) == 0) {
                listener.onComplete(json);
            } else {
                listener.onError(new UiError(json.optInt("ret", -1), json.optString("msg"), response));
            }
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), response));
        }
        return true;
    }

    public void releaseResource() {
    }
}
