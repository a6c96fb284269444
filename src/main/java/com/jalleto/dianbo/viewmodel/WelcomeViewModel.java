/*
 * Drives the launch screen. initData requests the required permissions and, separately, fetches
 * the app config to store the red-dot flag that MainViewModel reads. Once permissions are granted,
 * animations are pre-downloaded, and after one second the stored agreement flag decides between
 * showing the agreement dialog and moving on; denial finishes the activity. Accepting the dialog
 * stores the flag and moves on, while declining ends the process. Moving on starts the IM login
 * when a user id is cached, then opens the guide or home screen, and request() is a second
 * permission path whose retry dialog loops back into it.
 */
package com.jalleto.dianbo.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.R;
import com.jalleto.dianbo.databinding.ActivityWelcomeBinding;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.models.AppConfigModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.AppConfigHelper;
import com.jalleto.dianbo.module.common.utils.AppUtils;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.IMUtils;
import com.jalleto.dianbo.module.common.utils.PermissionUtils;
import com.jalleto.dianbo.module.common.utils.SDKConstants;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.common.weight.dowload.AnimationDrawableUtils;
import com.dianzhuan.lvb.liveroom.IMLVBLiveRoomListener;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 欢迎页
 */
public class WelcomeViewModel extends BaseViewModel<ActivityWelcomeBinding> {
    public WelcomeViewModel(ActivityWelcomeBinding binding) {
        super(binding);
    }

    @Override
    protected void initData(LoadState state) {
        super.initData(state);
        // The permission request and the config fetch start side by side; navigation waits only on
        // the permission result, not on the config.
        requestMust();
        // 获得app配置信息
        AppConfigHelper.getInstance().getAppConfigData(new AppConfigHelper.OnAppConfigFetchListener() {
            @Override
            public void onAppConfigFetch(AppConfigModel model) {
                // 存储每次是否显示小视频红点提示
                SPUtil.setData("showSmallVideoRedDot", model.getShowSmallVideoRedDot());
            }
        });
    }

    /**
     * 处理文字添加点击事件
     *
     * @param content 文字内容
     * @param privacyStart 第一个点击字符开始位置索引
     * @param privacyEnd   传入第一个点击字符长度，方法内换算成其结束位置索引（不含）
     * @param serviceStart 第二个点击字符开始位置索引
     * @param serviceEnd   传入第二个点击字符长度，方法内换算成其结束位置索引（不含）
     */
    public static SpannableString formatMessage(Context context, String content, int privacyStart, int privacyEnd, int serviceStart, int serviceEnd) {
        // Returns the text without spans when content is empty or either start lies at or past its
        // end.
        if (EmptyUtil.isEmpty(content) || privacyStart >= content.length()) {
            return new SpannableString(content);
        }
        if (EmptyUtil.isEmpty(content) || serviceStart >= content.length()) {
            return new SpannableString(content);
        }
        SpannableString ss;
        ss = new SpannableString(content);

        // Clamped example: start 50 with length 6 gives end 56, but start 98 with length 6 in 100
        // characters gives end 100.
        if (privacyStart + privacyEnd > content.length()) {
            privacyEnd = content.length();
        } else {
            privacyEnd += privacyStart;
        }

        // The same conversion applies to the service range: start 60 with length 8 gives end 68.
        if (serviceStart + serviceEnd > content.length()) {
            serviceEnd = content.length();
        } else {
            serviceEnd += serviceStart;
        }
        // [privacyStart, privacyEnd) opens the privacy page and [serviceStart, serviceEnd) opens
        // the service page.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The privacy page URL carries the app version as a query parameter; the service
                // page URL below does not.
                PromotionDetailActivity.start(context, APIManager.getActivityHtm5BaseUrl() + "/aboutus/privacy-protocol.html?version="+AppUtils.getAppVersion(), null);
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline, so the range shows only in this colour and without shadow.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.agreen_text_click_color));
                ds.clearShadowLayer();
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the clickable range.
        ss.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PromotionDetailActivity.start(context, APIManager.getActivityHtm5BaseUrl() + "/aboutus/service-protocol.html", null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(context.getResources().getColor(R.color.agreen_text_click_color));
                ds.clearShadowLayer();
            }
        };
        ss.setSpan(serviceSpan, serviceStart, serviceEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }

    private void show() {
        // The start indexes come from indexOf on the same text, and 6 and 8 are the lengths of the
        // two bracketed titles including their brackets, so each whole title becomes clickable.
        // Editing the text means keeping all three copies identical.
        SpannableString message = formatMessage(mContext, "欢迎使用小鱼播播App ，我们非常重视您的个人信息和隐私保护，在您使用小鱼播播服务之前，请您务必审慎阅读《隐私协议》和《用户服务协议》，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n\n如果您同意请点击下面的按钮以接受我们的服务。",
                "欢迎使用小鱼播播App ，我们非常重视您的个人信息和隐私保护，在您使用小鱼播播服务之前，请您务必审慎阅读《隐私协议》和《用户服务协议》，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n\n如果您同意请点击下面的按钮以接受我们的服务。".indexOf("《隐私协议》"), 6, "欢迎使用小鱼播播App ，我们非常重视您的个人信息和隐私保护，在您使用小鱼播播服务之前，请您务必审慎阅读《隐私协议》和《用户服务协议》，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n\n如果您同意请点击下面的按钮以接受我们的服务。".indexOf("《用户服务协议》"), 8);

        // The dialog cannot be dismissed by touching outside, so the user must pick one of the two
        // buttons.
        CommonPopDialog.create()
                .setBodyMessage(message)
                .setTitleTextSize(17F)
                .setBodyMessageSize(14F)
                .setTitleColor(Color.parseColor("#030303"))
                .setBodyMessageColor(Color.parseColor("#808080"))
                .setTitle("用户服务协议和隐私协议")
                .setCancelOutsideEnable(false)
                .setSureContent("同意")
                .setCancelContent("暂不使用")
                .setCancelContentColor(Color.parseColor("#C7C7C7"))
                .setBodyCenter(false)
                .titleIsBoldStyle(true)
                .setCancelButtonListener((View v) -> {
                    ((FragmentActivity) getContext()).finish();
                    // Declining finishes this screen, lets the analytics agent record the kill,
                    // then ends the whole process with System.exit(0).
                    MobclickAgent.onKillProcess(BaseApplication.getAppInstance().getApplicationContext());
                    System.exit(0);
                }).setSureButtonListener((View v) -> {
            // The agreement is stored first, so later launches take the isLogin path in
            // requestMust and request instead of showing this dialog again.
            SPUtil.setAgree(mContext, true);
            isLogin();
        })
                .show(getFragmentManager());

    }

    /**
     * Opens the guide pages until they have been seen, the home screen after, and removes this
     * activity from the stack. When a user id is cached, the IM login is started first.
     */
    private void isLogin() {
        // Both branches navigate identically; a cached user id only adds the IM login, and
        // navigation does not wait for its callback.
        if (StringUtils.isEmpty(UserInfoCache.getInstance().getUserId())) {
            ARouter.getInstance().build(SPUtil.getBootPage(mContext) ? "/main/home" : "/main/bootPage").navigation();
            if (mContext instanceof Activity) {
                ActivityStackManager.getInstance().popActivityToStack((Activity) mContext);
            }
        } else {
            loginIm();
            ARouter.getInstance().build(SPUtil.getBootPage(mContext) ? "/main/home" : "/main/bootPage").navigation();
            if (mContext instanceof Activity) {
                ActivityStackManager.getInstance().popActivityToStack((Activity) mContext);
            }
        }
    }

    private void requestMust() {
        AndPermission.with(mContext)
                .runtime()
                .permission(PermissionUtils.PERMISSIONS_MUST)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Animation downloads are started before the one-second delay is
                        // scheduled.
                        downloadAnimationDrawables();
                        new Handler().postDelayed(() -> {
                            // Skips navigation and the dialog if the activity finished or was
                            // destroyed during the one-second wait.
                            if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
                                return;
                            }
                            // The stored agreement flag picks the path: true goes straight on, and
                            // false shows the agreement dialog.
                            if (SPUtil.getAgreen(mContext)) {
                                isLogin();
                            } else {
                                show();
                            }
                        }, 1000);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    // On denial the welcome screen is finished.
                    @Override
                    public void onAction(List<String> data) {
                        ((Activity) mContext).finish();
                    }
                }).start();
    }

    /**
     * Package-private so WelcomeRetryClickListener can call it again. It runs the same one-second
     * flow as requestMust, but for READ_PHONE_STATE and without the pre-download or the finishing
     * check.
     */
    final void request() {
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.READ_PHONE_STATE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        new Handler().postDelayed(() -> {
                            if (SPUtil.getAgreen(mContext)) {
                                isLogin();
                            } else {
                                show();
                            }
                        }, 1000);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // A permission the user has denied permanently cannot be requested again,
                        // so no retry dialog is shown and the screen stays as it is.
                        if (AndPermission.hasAlwaysDeniedPermission(mContext, data)) {
                            return;
                        }
                        // The one-button dialog's listener calls request() again, so the prompt
                        // repeats until the permission is granted or permanently denied.
                        CommonPopDialog.create()
                                .setTitle("权限申请")
                                .setBodyMessage(getString(R.string.user_jurisdiction_hint))
                                .hideCancelButton()
                                .setSureContent(R.string.sure)
                                .setSureButtonListener(new WelcomeRetryClickListener(WelcomeViewModel.this))
                                .show(getFragmentManager());
                    }
                }).start();
    }

    /**
     * IM登录
     * 登录成功后，刷新等级并判断直播状态
     */
    private void loginIm() {
        // Builds the IM credentials from the cached user: IM id, signature, nickname and avatar.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = SDKConstants.LIVE_SDK_APP_ID;
        loginInfo.userID = CommonUtil.getIMId();
        loginInfo.userSig = UserInfoCache.getInstance().getUserInfo(getContext()).getUserSig();
        loginInfo.userName = UserInfoCache.getInstance().getNickName();
        loginInfo.userAvatar = UserInfoCache.getInstance().getAvater(getContext());
        MLVBLiveRoom.sharedInstance(mContext).login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, final String errInfo) {
                // A failed login is only logged; the user still reaches the next screen.
                Logger.e("IM登录异常=======》" + errCode + ":" + errInfo);
            }

            @Override
            public void onSuccess() {
                Logger.e("IM登录成功=======》");
                // 更新等级
                CommonUtil.refreshLevel(mContext, null);
                //检查直播状态
                IMUtils.checkLiveStatus();
            }
        });
    }

    /**
     * 提前下载动画效果
     */
    public void downloadAnimationDrawables() {
        // Runs from requestMust's grant callback, so these fetches begin before the user reaches
        // the next screen.
        AnimationDrawableUtils.getAnimationRankOne(mContext, true);
        AnimationDrawableUtils.getAnimationRankTwo(mContext, true);
        AnimationDrawableUtils.getAnimationRankThree(mContext, true);
        AnimationDrawableUtils.getAnimationPKStart(mContext, true);
        AnimationDrawableUtils.getAnimationPKLeftWin(mContext, true);
        AnimationDrawableUtils.getAnimationPKLeftFailure(mContext, true);
        AnimationDrawableUtils.getAnimationPKRightWin(mContext, true);
        AnimationDrawableUtils.getAnimationPKRightFailure(mContext, true);
        AnimationDrawableUtils.getAnimationPKDraw(mContext, true);
    }
}
