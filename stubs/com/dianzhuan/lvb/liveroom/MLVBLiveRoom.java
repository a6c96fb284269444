// Stand-in for the live-room client com.dianzhuan.lvb (over Tencent LiteAV and IM; not in the tree
// and served by no registry): a device and messaging service, so it only lets the app's code run.
package com.dianzhuan.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.dianzhuan.lvb.ImMessage;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.RoomInfo;
import com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The live-room client. Log in keeps the user's profile (and logs in to the IM stand-in) and
 * answers success on the main thread, as the service does when it accepts the user. A room that is
 * entered is kept until it is left; messages sent in it are signed with the user's profile and
 * answered on the main thread. The room does not hand a member's own messages back to its
 * listener (the sender lists them itself once sent); the messages that other members (the guide,
 * other viewers) send through the live service are handed to the listener of the room they are
 * for by {@link #receiveRoomTextMsg}, and the guide closing the room ends it for its members
 * ({@link #receiveRoomDestroy}). The guide accepts every link-mic request. No video or sound
 * is played or pushed: the preview, camera and mute calls do nothing.
 */
public class MLVBLiveRoom {
    private static final int ERR_NOT_IN_ROOM = -1;
    private static final int ERR_NOT_LOGGED_IN = -2;

    private static MLVBLiveRoom sInstance;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private LoginInfo mSelf;
    private IMLVBLiveRoomListener mListener;
    private RoomInfo mRoomInfo;
    private String mRoomId;

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoom();
        }
        return sInstance;
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        mSelf = loginInfo;
        V2TIMManager.getInstance().login(loginInfo.userID, loginInfo.userSig, null);
        mMain.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void logout() {
        mSelf = null;
        mRoomId = null;
        V2TIMManager.getInstance().logout(null);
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

    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    /** The room about to be entered, with the user's level, intimacy, spend and rank in it. */
    public void setRoomInfo(RoomInfo roomInfo) {
        mRoomInfo = roomInfo;
    }

    public void enterRoom(String roomId, TXCloudVideoView videoView, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (mSelf == null) {
            mMain.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        mRoomId = roomId;
        mMain.post(callback::onSuccess);
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        mRoomId = null;
        if (callback != null) {
            mMain.post(callback::onSuccess);
        }
    }

    public void sendRoomTextMsg(ImMessage message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (mRoomId == null || mSelf == null) {
            mMain.post(() -> callback.onError(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        int level = mRoomInfo != null ? mRoomInfo.level : mSelf.level;
        int intimacy = mRoomInfo != null ? mRoomInfo.intimacy : mSelf.intimacy;
        message.setSender(new UserInfo.Builder().userId(mSelf.userID).name(mSelf.userName)
                .headUrl(mSelf.userAvatar).level(level).intimacy(intimacy).build());
        mMain.post(callback::onSuccess);
    }

    /**
     * The live service's side: a room text message another member sent (the JSON of an ImMessage,
     * signed with its sender) reaches the listener on the main thread if this client is in that room.
     */
    public void receiveRoomTextMsg(String roomId, String message) {
        UserInfo sender = new Gson().fromJson(message, ImMessage.class).getSender();
        mMain.post(() -> {
            if (mListener != null && roomId.equals(mRoomId)) {
                mListener.onRecvRoomTextMsg(roomId, sender.getUserId(), sender.getName(), sender.getHeadUrl(), message);
            }
        });
    }

    /**
     * The live service's side: the guide closed the room. If this client is in it, it is out of it
     * and the listener is told on the main thread.
     */
    public void receiveRoomDestroy(String roomId) {
        mMain.post(() -> {
            if (roomId.equals(mRoomId)) {
                mRoomId = null;
                if (mListener != null) {
                    mListener.onRoomDestroy(roomId);
                }
            }
        });
    }

    /** Asks the guide to take the user on the mic; reason "-10" answers the guide's own call. */
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        if (mRoomId == null) {
            mMain.post(() -> callback.onError(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        mMain.post(callback::onAccept);
    }

    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback, String pushUrl) {
        if (mRoomId == null) {
            mMain.post(() -> callback.onError(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        mMain.post(callback::onSuccess);
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        mMain.post(callback::onSuccess);
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
    }

    public void stopLocalPreview() {
    }

    public void switchCamera() {
    }

    public void setCameraMuteImage(Bitmap bitmap) {
    }

    public void setVoiceMute(boolean mute) {
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
    }
}
