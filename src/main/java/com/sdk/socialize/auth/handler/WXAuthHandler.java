/*
 * WeChat login through the WeChat open SDK. The constructor registers the app and claims the
 * callback slot by clearing WXHandler.mInstance and setting mInstance. auth sends a SendAuth
 * request with the user-info scope and a fresh random state. The response intent comes back
 * through ProxyShareCallbackActivity into handleResult, which checks the response type and state
 * and then reports success, cancel or error to the listener. On success the listener gets a WXUser
 * that carries only the code. getAccessToken and onFetchUserInfo exchange a code for a token and
 * fetch the profile from api.weixin.qq.com, each running on the io scheduler and delivering on the
 * main thread.
 */
package com.sdk.socialize.auth.handler;

import android.content.Context;
import android.content.Intent;

import com.sdk.socialize.PlatformConfig;
import com.sdk.socialize.auth.AuthCallbackListener;
import com.sdk.socialize.auth.result.BaseToken;
import com.sdk.socialize.auth.result.WXToken;
import com.sdk.socialize.auth.result.WXUser;
import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.sdk.socialize.handler.WXHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXAuthHandler implements AuthHandler {

  private static final String BASE_URL = "https://api.weixin.qq.com/sns/";
  public static final String SCOPE_USER_INFO = "snsapi_userinfo";
  /**
   * Static slot through which ProxyShareCallbackActivity reaches the live handler.
   */
  public static WXAuthHandler mInstance;

  private IWXAPI mIWXAPI;
  private AuthCallbackListener mListener;
  /**
   * Set by auth and read later by handleResult, getAccessToken and buildTokenUrl, so those rely on
   * auth having run first.
   */
  private SHARE_PLATFORM platform;
  /**
   * Shared client used for the token exchange; onFetchUserInfo creates its own client instead.
   */
  private OkHttpClient mClient;
  private final SecureRandom mRandom = new SecureRandom();
  /**
   * State of the pending request; handleResult compares the response against it and clears it
   * after a match, so the same response cannot complete a login twice.
   */
  private String mState;

  public WXAuthHandler(Context context, String appId) {
    mIWXAPI = WXAPIFactory.createWXAPI(context, appId, true);
    mIWXAPI.registerApp(appId);
    // 为了保持回调唯一性
    WXHandler.mInstance = null;
    // Building a new handler replaces any earlier one in the slot.
    mInstance = this;
    mClient = new OkHttpClient();
  }

  @Override public boolean auth(SHARE_PLATFORM platform, AuthCallbackListener listener) {
    this.platform = platform;
    this.mListener = listener;
    SendAuth.Req req = new SendAuth.Req();
    req.scope = SCOPE_USER_INFO;
    // BigInteger(130, rnd) is uniform in [0, 2^130), and base 32 uses 5 bits per digit, so the
    // state is at most 26 characters.
    mState = new BigInteger(130, mRandom).toString(32);
    req.state = mState;
    // Nothing comes back from here; the response arrives later as an intent passed to
    // handleResult.
    mIWXAPI.sendReq(req);
    return false;
  }

  @Override public void onFetchUserInfo(final SHARE_PLATFORM platform, final BaseToken token) {
    Observable.create(new ObservableOnSubscribe<WXUser>() {
      @Override public void subscribe(ObservableEmitter<WXUser> emitter) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(buildUserInfoUrl(token)).build();
        try {
          Response response = client.newCall(request).execute();
          JSONObject jsonObject = new JSONObject(response.body().string());
          // The profile is parsed from the body and the token is attached to it before it is
          // emitted.
          WXUser user = WXUser.parse(jsonObject);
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
        .subscribe(new Observer<WXUser>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(WXUser value) {
            mListener.onComplete(platform, value);
          }

          @Override public void onError(Throwable e) {
            // Only the exception message is forwarded, wrapped in a new Throwable.
            mListener.onError(platform, new Throwable(e.getMessage()));
          }

          @Override public void onComplete() {

          }
        });
  }

  @Override public void handleResult(Intent data) {
    mIWXAPI.handleIntent(data, new IWXAPIEventHandler() {
      @Override public void onReq(BaseReq baseReq) {

      }

      @Override public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
          // type 1: auth response
          if (resp.getType() == 1) {
            SendAuth.Resp sp = ((SendAuth.Resp) resp);
            switch (resp.errCode) {
              case BaseResp.ErrCode.ERR_OK:
                // A null mState, meaning no pending auth or one already used, also counts as a
                // mismatch; on mismatch mState is kept, so a later response with the right state
                // can still succeed.
                if (mState == null || !mState.equals(sp.state)) {
                  mListener.onError(platform, new Throwable("state mismatch"));
                  break;
                }
                mState = null;
                // WXUser微信授权只需要返回code，无需再次获取
                WXUser user = new WXUser();
                user.setCode(sp.code);
                mListener.onComplete(platform, user);
                break;
              // User cancel goes to onCancel; every other error code goes to onError with the
              // SDK's errStr.
              case BaseResp.ErrCode.ERR_USER_CANCEL:
                mListener.onCancel(platform);
                break;
              default:
                mListener.onError(platform, new Throwable(resp.errStr));
                break;
            }
          }
        }
      }
    });
  }

  /**
   * Exchanges the code for a token on the io scheduler, then fetches the profile with it through
   * onFetchUserInfo on the main thread. IO and JSON failures are reported on the main thread too.
   */
  private void getAccessToken(final String code) {
    Observable.create(new ObservableOnSubscribe<WXToken>() {
      @Override
      public void subscribe(final ObservableEmitter<WXToken> emitter) {
        Request request = new Request.Builder().url(buildTokenUrl(code)).build();
        try {
          Response response = mClient.newCall(request).execute();
          // Any non-JSON body or parse failure raises JSONException and is sent to onError.
          WXToken token = WXToken.parse(new JSONObject(response.body().string()));
          emitter.onNext(token);
          emitter.onComplete();
        } catch (IOException | JSONException e) {
          emitter.onError(e);
        }
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<WXToken>() {
          @Override public void onSubscribe(Disposable d) {

          }

          @Override public void onNext(WXToken value) {
            // Starts the profile request with the new token, so the listener's onComplete runs
            // only after both requests succeed.
            onFetchUserInfo(platform, value);
          }

          @Override public void onError(Throwable e) {
            mListener.onError(platform, new Throwable(e.getMessage()));
          }

          @Override public void onComplete() {

          }
        });
  }

  @Override public boolean isInstall(Context context) {
    // Asks the WeChat SDK directly instead of scanning packages, unlike the QQ handler.
    return mIWXAPI.isWXAppInstalled();
  }

  @Override public void recycle() {
    // Detaches the SDK object, then clears mInstance only if it still points at this handler.
    mIWXAPI.detach();
    if (mInstance == this) {
      mInstance = null;
    }
  }

  private String buildTokenUrl(String code) {
    return BASE_URL + "oauth2/access_token?"
        + "appid="
        + PlatformConfig.configs.get(platform).getAppid()
        + "&secret="
        + PlatformConfig.configs.get(platform).getAppSecret()
        + "&code="
        + code
        + "&grant_type=authorization_code";
  }

  private String buildUserInfoUrl(BaseToken token) {
    return BASE_URL + "userinfo?" + "access_token=" + token.getAccessToken() + "&openid=" + token.getOpenid();
  }
}
