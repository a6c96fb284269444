/*
 * Runs the login screen. A third-party authorization through WeChat or QQ returns a code or an
 * access token, and that value is posted to the server's other-login endpoint together with the
 * device id, app version and location. On a successful reply the profile is cached, analytics and
 * the push alias are set, the live-room IM session is opened from the cached profile, and the
 * activity finishes with an OK result. The auth callback writes loginType before it calls
 * loginRequest, which reads that field, so the platform choice passes between the two steps
 * through it. The constructor's type argument decides whether the logout notice appears, whether
 * the close button is visible and whether the home route is opened.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.models.UserInfoModel;
import com.jalleto.dianbo.module.common.utils.AppUtils;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.DeviceHelper;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.SDKConstants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.user.activity.LoginActivity;
import com.jalleto.dianbo.module.user.databinding.UserActivityLoginBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.dianzhuan.lvb.liveroom.IMLVBLiveRoomListener;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.orhanobut.logger.Logger;
import com.reyun.tracking.sdk.Tracking;
import com.sdk.socialize.auth.AuthAPI;
import com.sdk.socialize.auth.AuthCallbackListener;
import com.sdk.socialize.auth.result.BaseToken;
import com.sdk.socialize.auth.result.BaseUser;
import com.sdk.socialize.auth.result.QQUser;
import com.sdk.socialize.auth.result.WXUser;
import com.sdk.socialize.bean.SHARE_PLATFORM;
import com.umeng.analytics.MobclickAgent;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel<UserActivityLoginBinding> {


    /**
     * Platform code sent with the login request: "1" for WeChat and "2" for QQ. auth sets it just
     * before each request.
     */
    private String loginType;

    /**
     * Entry mode from the caller. 2 shows the logout notice, 0 hides the close button, and 0 or 4
     * open the home route after login. Type 4 also opens it when the screen is closed.
     */
    private int type = 0;

    public LoginViewModel(UserActivityLoginBinding binding, int type) {
        super(binding);
        this.type = type;
        if (type == 2) {
            showLoginOutDialog();
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout when type is 0.
        if (type != 0) {
            binding.closeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.closeBtn.setVisibility(View.INVISIBLE);
        }

        binding.closeBtn.setOnClickListener(view -> {
            // Only type 4 opens the home route before the activity finishes; every other type just
            // finishes.
            if (type == 4) {
                ARouter.getInstance().build("/main/home").navigation();
            }
            ((LoginActivity) mContext).finish();
        });
    }

    @Override
    protected void initData(LoadState state) {
        super.initData(state);
        // Reports a page-view trace event each time initData runs.
        DataBuryingPointUtils.reportTraceInfo("sign_in", "pv", "view", null);
    }

    /**
     * Each caller passes exactly one of mCode (WeChat) or token (QQ); the other is sent as null.
     */
    private void loginRequest(String mCode, String token) {
        LocationHelper locationHelper = LocationHelper.getInstance();
        String lat = locationHelper.getLatitude();
        String lon = locationHelper.getLongitude();
        TipDialog dialog = getTipDialog();
        RxHttpUtils.createApi(UserApiService.class)
                .usersOtherLogin(mCode, token, "android", loginType, AppUtils.getAppVersion(), DeviceHelper.getInstance(mContext).getDeviceId(), lon, lat, locationHelper.getCity())
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel<LoginResponce>>(mContext, dialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<LoginResponce> model) {
                        if (model.isSuccess()) {
                            LoginViewModel.this.getTipDialog().dismiss();
                            // The profile is built from the response and stored before loginIm
                            // runs. This order matters because loginIm reads the user signature
                            // back out of this cache.
                            UserInfoModel userInfoModel = UserInfoCache.getInstance().createUserInfo(model.getData());
                            try {
                                UserInfoCache.getInstance().setUserInfo(LoginViewModel.this.mContext, userInfoModel);
                                // When isReg is true, a registration event is sent in addition to
                                // the login event below.
                                if (model.getData().isReg()) {
                                    Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
                                }
                                IMUtils.updateUserinfo(UserInfoCache.getInstance().getAvater(LoginViewModel.this.mContext), UserInfoCache.getInstance().getNickName());
                                Tracking.setLoginSuccessBusiness(Tracking.getDeviceId());
                                LoginViewModel.this.loginIm();
                                // Types 0 and 4 open the home route. Every type then finishes the
                                // activity, returning RESULT_OK (-1) with an empty intent to a
                                // caller waiting for a result.
                                if (LoginViewModel.this.type == 0 || LoginViewModel.this.type == 4) {
                                    ARouter.getInstance().build("/main/home").navigation();
                                }

                                if (!EmptyUtil.isEmpty(model.getData().getUserId())) {
                                    MobclickAgent.onProfileSignIn(model.getData().getUserId());
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("u_meng_login", model.getData().getUserId());
                                    MobclickAgent.onEventObject(getContext(), "u_meng_login", map);
                                }
                                if (!EmptyUtil.isEmpty(model.getData().getUserId())) {
                                    Logger.e("JPushInterface--设置别名--" + model.getData().getUserId());
                                    // The id string is parsed with Integer.valueOf to serve as
                                    // JPush's sequence number and is also used as the alias. It
                                    // must therefore be a decimal number that fits in an int.
                                    JPushInterface.setAlias(getContext(), Integer.valueOf(model.getData().getUserId()), model.getData().getUserId());
                                }
                                ((Activity) LoginViewModel.this.mContext).setResult(-1, new Intent());
                                ((Activity) LoginViewModel.this.mContext).finish();
                            } catch (GeneralSecurityException e) {
                                // If storing the profile throws, the analytics, IM login,
                                // navigation and finish are all skipped, and the screen stays
                                // open.
                                e.printStackTrace();
                            }

                        } else {
                            // A reply the server marks as unsuccessful only shows its message;
                            // nothing is cached.
                            LoginViewModel.this.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Shown for type 2. The dialog has only a close button and cannot be dismissed by tapping
     * outside it.
     */
    private void showLoginOutDialog() {
        CommonPopDialog.create().setBodyMessage("您的账户在其他设备登录，如非本人操作，请注意账户安全")
                .setTitleTextSize(17)
                .setTitleColor(Color.parseColor("#030303"))
                .setTitle("账户登出提醒")
                .hideSureButton()
                .setCancelOutsideEnable(false)
                .setCancelContentColor(Color.parseColor("#007AFF"))
                .setCancelContent("关闭")
                .show(getFragmentManager());
    }

    //登录成功之后登录IM
    private void loginIm() {
        // All fields come from the cache filled in loginRequest. The IM user id comes from
        // CommonUtil.getIMId rather than from the server's user id.
        LoginInfo mLoginInfo = new LoginInfo();
        mLoginInfo.sdkAppID = SDKConstants.LIVE_SDK_APP_ID;
        mLoginInfo.userID = CommonUtil.getIMId();
        mLoginInfo.userSig = UserInfoCache.getInstance().getUserInfo(getContext()).getUserSig();
        mLoginInfo.userName = UserInfoCache.getInstance().getNickName();
        mLoginInfo.userAvatar = UserInfoCache.getInstance().getAvater(getContext());
        MLVBLiveRoom.sharedInstance(mContext).login(mLoginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // IM failures are only logged; the app login has already completed and is not
                // undone.
                Logger.e("IM登录异常=======》" + errCode + ":" + errInfo);

            }

            @Override
            public void onSuccess() {
                Logger.e("IM登录成功=======》");
                // The level refresh runs only after the IM session is established.
                CommonUtil.refreshLevel(mContext, null);
            }
        });
    }


    /***
     * 调用第三方登录
     * @param platform 登录第三方平台
     */
    public void auth(final SHARE_PLATFORM platform) {
        // The progress dialog stays up across both authorization and the server request. onError
        // and onCancel dismiss it, and after completion loginRequest dismisses it on a successful
        // reply.
        getTipDialog().show();
        AuthAPI.get(mContext).doAuth((Activity) mContext, platform, new AuthCallbackListener() {
            @Override
            public void onComplete(SHARE_PLATFORM platform, BaseUser baseUser) {
                //授权成功
                showToast("授权成功");
                CommonUtil.getChannel(mContext);
                // Platforms are matched by enum name, and any platform other than WEIXIN or QQ
                // sends no request.
                if ("WEIXIN".equals(platform.name())) {
                    WXUser user = (WXUser) baseUser;
                    loginType = "1";
                    loginRequest(user.getCode(), null);
                } else if ("QQ".equals(platform.name())) {
                    QQUser user = (QQUser) baseUser;
                    loginType = "2";
                    // QQ sends its access token with a null code.
                    loginRequest(null, user.getToken().getAccessToken());
                }
            }

            @Override
            public void onError(SHARE_PLATFORM platform, Throwable throwable) {
                getTipDialog().dismiss();
                //授权错误
                showToast(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_PLATFORM platform) {
                // Cancelling only hides the dialog, so the user can start another authorization.
                getTipDialog().dismiss();
            }

            @Override
            public void onFetchUserInfo(SHARE_PLATFORM platform, BaseToken baseToken) {

            }
        });
    }

}
