/*
 * QQ login through the Tencent SDK, followed by a profile request. auth stores the listener,
 * builds one IUiListener and starts ProxyShareCallbackActivity with TYPE_QQ_LOGIN. That activity
 * then calls doLogin to run the Tencent login, and calls handleResult to pass the activity result
 * to the same listener. On success the token is parsed and given to the caller's listener, and
 * onFetchUserInfo then requests the profile on the io scheduler and delivers a QQUser on the main
 * thread. The static mInstance is how the proxy activity finds the live handler, and recycle
 * clears it along with the SDK objects.
 */
package com.sdk.socialize.auth.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.sdk.R;
import com.sdk.socialize.PlatformConfig;
import com.sdk.socialize.ProxyShareCallbackActivity;
import com.sdk.socialize.auth.AuthCallbackListener;
import com.sdk.socialize.auth.result.BaseToken;
import com.sdk.socialize.auth.result.QQToken;
import com.sdk.socialize.auth.result.QQUser;
import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QQAuthHandler implements AuthHandler {

  /**
   * Held softly so the handler does not keep the activity alive; auth dereferences it with get()
   * to start the proxy activity.
   */
  private SoftReference<Activity> mActivity;
  private AuthCallbackListener mLoginListener;
  private Tencent mTencent;
  /**
   * Built in auth and shared by doLogin and handleResult, so auth has to run before the proxy
   * activity calls either of them.
   */
  private IUiListener mIUiListener;
  /**
   * Set by each constructor, so the most recently built handler is the one the proxy activity
   * talks to.
   */
  public static QQAuthHandler mInstance;

  public QQAuthHandler(Activity activity, String appid) {
    mActivity = new SoftReference<>(activity);
    mTencent = Tencent.createInstance(appid, activity.getApplicationContext());
    // The user-info address is a string resource formatted with a port, taken from the
    // backend.port system property when set, otherwise from R.string.backend_port.
    URL = activity.getString(R.string.qq_user_info_url,
        System.getProperty("backend.port", activity.getString(R.string.backend_port)));
    mInstance = this;
  }

  // QQ's user-info service, from the settings.
  private final String URL;
  private static final String SCOPE = "get_simple_userinfo";

  @Override public boolean auth(SHARE_PLATFORM platform, AuthCallbackListener listener) {
    mLoginListener = listener;
    mIUiListener = new IUiListener() {
      @Override public void onComplete(Object o) {
        try {
          // The SDK result is cast to JSONObject; a parse failure is reported through onError
          // instead of fetching the profile.
          QQToken token = QQToken.parse((JSONObject) o);
          // The listener receives the token first, then this handler starts the profile request,
          // so callers see the token before the QQUser.
          mLoginListener.onFetchUserInfo(platform, token);
          onFetchUserInfo(platform, token);
        } catch (JSONException e) {
          mLoginListener.onError(platform, new Throwable(e.getMessage()));
        }
      }

      @Override public void onError(UiError uiError) {
        mLoginListener.onError(platform, new Throwable(uiError.errorMessage));
      }

      @Override public void onCancel() {
        mLoginListener.onCancel(platform);
      }
    };
    // The login itself is started from the proxy activity, see doLogin
    Intent intent = ProxyShareCallbackActivity.newInstance(mActivity.get(), ProxyShareCallbackActivity.TYPE_QQ_LOGIN);
    mActivity.get().startActivity(intent);
    // Returns false in every case; the outcome reaches the listener later through the IUiListener
    // callbacks above.
    return false;
  }

  public void doLogin(Activity activity) {
    // Called by the proxy activity with itself as host, so the Tencent result comes back to that
    // activity's onActivityResult.
    mTencent.login(activity, SCOPE, mIUiListener);
  }

  @Override public void onFetchUserInfo(final SHARE_PLATFORM platform, final BaseToken token) {
    // The request runs on the io scheduler; onComplete, and IO and JSON failures, are delivered on
    // the main thread.
    Observable.create(new ObservableOnSubscribe<QQUser>() {
      @Override public void subscribe(ObservableEmitter<QQUser> emitter) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(buildUserInfoUrl(platform, token, URL)).build();
        try {
          Response response = client.newCall(request).execute();
          // The whole body is read as a string; a body that is not JSON raises JSONException and
          // ends in onError.
          JSONObject jsonObject = new JSONObject(response.body().string());
          // The openid comes from the token and is passed to QQUser.parse along with the response.
          QQUser user = QQUser.parse(token.getOpenid(), jsonObject);
          user.setToken(token);
          emitter.onNext(user);
          emitter.onComplete();
        } catch (IOException | JSONException e) {
          emitter.onError(e);
        }
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<QQUser>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(QQUser value) {
            mLoginListener.onComplete(platform, value);
          }

          @Override public void onError(Throwable e) {
            // Only the message of the original exception is passed on, wrapped in a new Throwable.
            mLoginListener.onError(platform, new Throwable(e.getMessage()));
          }

          @Override public void onComplete() {

          }
        });
  }

  /**
   * With token access "a", openid "o" and app id "1", this yields
   * URL?access_token=a&oauth_consumer_key=1&openid=o, with the values appended as they are.
   */
  private String buildUserInfoUrl(SHARE_PLATFORM platform, BaseToken token, String url) {
    return url + "?" + "access_token" + "=" + token.getAccessToken() + "&"
        + "oauth_consumer_key" + "=" + PlatformConfig.configs.get(platform).getAppid() + "&"
        + "openid" + "=" + token.getOpenid();
  }

  @Override public void handleResult(Intent data) {
    // Uses the same listener that doLogin passed to the SDK, so the result ends in the callbacks
    // built in auth.
    Tencent.handleResultData(data, mIUiListener);
  }

  @Override public boolean isInstall(Context context) {
    PackageManager pm = context.getPackageManager();
    // A null package manager counts as not installed.
    if (pm == null) return false;
    List<PackageInfo> infoList = pm.getInstalledPackages(0);
    for (PackageInfo info : infoList) {
      // Scans every installed package and compares its lower-cased name with the QQ package name.
      if (TextUtils.equals(info.packageName.toLowerCase(), "com.tencent.mobileqq")) {
        return true;
      }
    }
    return false;
  }

  @Override public void recycle() {
    // Releases the SDK resources first, then drops the listeners and the Tencent instance.
    mTencent.releaseResource();
    mIUiListener = null;
    mLoginListener = null;
    mTencent = null;
    // Clears the static slot only if it still points at this handler, so recycling an older
    // handler leaves a newer one registered.
    if (mInstance == this) {
      mInstance = null;
    }
  }
}
