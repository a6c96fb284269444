// Stand-in for Tencent's IM SDK (com.tencent.imsdk; a messaging service whose AAR is native): it
// keeps in memory the user's one-to-one conversations, what the app's chats send and other users'
// messages to the user.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM client: who is logged in, the user profiles it knows, and its conversation and message
 * managers. Answers come on the main thread.
 */
public class V2TIMManager {
    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMConversationManager sConversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager sMessageManager = new V2TIMMessageManager();

    final Handler main = new Handler(Looper.getMainLooper());
    private String loginUser = "";
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return sConversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return sMessageManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID == null ? "" : userID;
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = "";
        if (callback != null) {
            main.post(callback::onSuccess);
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Records a user's nickname, as the app names the user it opens a chat with. */
    public void setUserNickName(String userID, String nickName) {
        profile(userID).setNickname(nickName);
    }

    /** The known profiles; a user the client knows nothing of gets the id as nickname. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo info = profile(userID);
            if (info.getNickName() == null) {
                info.setNickname(userID);
            }
            result.add(info);
        }
        main.post(() -> callback.onSuccess(result));
    }

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo(userID);
            profiles.put(userID, info);
        }
        return info;
    }
}
