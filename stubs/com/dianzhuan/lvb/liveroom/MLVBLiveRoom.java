// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;

/**
 * The live-room client. Log in keeps the user's profile and answers success on the main thread,
 * as the service does when it accepts the user.
 */
public class MLVBLiveRoom {
    private static MLVBLiveRoom sInstance;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private LoginInfo mSelf;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoom();
        }
        return sInstance;
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        mSelf = loginInfo;
        mMain.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout() {
        mSelf = null;
    }

    public boolean isLogin() {
        return mSelf != null;
    }

    public void setSelfProfile(String userName, String userAvatar) {
        if (mSelf != null) {
            mSelf.userName = userName;
            mSelf.userAvatar = userAvatar;
        }
    }
}
