package com.jalleto.dianbo.module.common.utils;

import com.dianzhuan.lvb.liveroom.IMLVBLiveRoomListener;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * The signed-in user on the IM (live-room) service: login state, profile, and guide ids.
 */
public class IMUtils {
    /** getIMLoginStatus(): logged in. */
    public static final int LOGIN_STATUS_LOGINED = 1;
    /** getIMLoginStatus(): logged out, log in again before entering a room. */
    public static final int LOGIN_STATUS_LOGOUT = 3;

    public static int getIMLoginStatus() {
        return MLVBLiveRoom.sharedInstance(BaseApplication.getAppInstance()).isLogin() ? LOGIN_STATUS_LOGINED : LOGIN_STATUS_LOGOUT;
    }

    /** After start: a signed-in user whose IM session is gone logs in to IM again. */
    public static void checkLiveStatus() {
        if (!UserInfoCache.getInstance().isLogin() || getIMLoginStatus() != LOGIN_STATUS_LOGOUT) {
            return;
        }
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = SDKConstants.LIVE_SDK_APP_ID;
        loginInfo.userID = CommonUtil.getIMId();
        loginInfo.userSig = UserInfoCache.getInstance().getUserInfo(BaseApplication.getAppInstance()).getUserSig();
        loginInfo.userName = UserInfoCache.getInstance().getNickName();
        loginInfo.userAvatar = UserInfoCache.getInstance().getAvater(BaseApplication.getAppInstance());
        MLVBLiveRoom.sharedInstance(BaseApplication.getAppInstance()).login(loginInfo, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Logger.e("IM login: " + errCode + " " + errInfo);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public static void updateUserinfo(String avatar, String nickName) {
        MLVBLiveRoom.sharedInstance(BaseApplication.getAppInstance()).setSelfProfile(nickName, avatar);
    }

    public static void updateUserNickName(String nickName) {
        updateUserinfo(UserInfoCache.getInstance().getAvater(BaseApplication.getAppInstance()), nickName);
    }

    public static void updateUserAvatar(String avatar) {
        updateUserinfo(avatar, UserInfoCache.getInstance().getNickName());
    }

    /** The guide id inside a guide's IM id ("2_<guideId>"). */
    public static String getRealGuideId(String imId) {
        return imId != null && imId.startsWith("2_") ? imId.substring(2) : imId;
    }

    /** Marks the IM conversation with the user read. */
    public static void setRead(String userId, V2TIMCallback callback) {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, callback);
    }

    /** The user's IM profile (a list of one). */
    public static void getUserInfo(String userId, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), callback);
    }
}
