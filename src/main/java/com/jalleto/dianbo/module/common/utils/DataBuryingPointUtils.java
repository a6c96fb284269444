/*
 * Builds analytics events as maps, turns them to JSON with Gson and posts each one in the
 * background through CommonApiService.uploadEvent. Each named report method only fixes its page,
 * module and action and packs its arguments with map into the data field. reportTraceInfo adds the
 * user id, the install UUID from CommonUtil and the current time. A failed post is logged; nothing
 * is retried or returned to the caller.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.google.gson.Gson;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Analytics trace: each report is a JSON event {page, module, action, data, user, device, time}
 * posted to the trace URL, which is the backend's "trace" path (so the common request parameters
 * are not added to it).
 */
public class DataBuryingPointUtils {
    /**
     * Both URLs are built once, when the class loads, from the host APIManager gives at that
     * moment; the posts use debugUrl.
     */
    public static final String debugUrl = APIManager.getHost() + "trace";
    public static final String releaseUrl = APIManager.getHost() + "trace";

    public static void reportTraceInfo(String page, String module, String action, Map<String, ?> data) {
        Map<String, Object> event = new HashMap<>();
        event.put("page", page);
        event.put("module", module);
        event.put("action", action);
        // A null data map is sent as an empty object rather than left out.
        event.put("data", data == null ? new HashMap<>() : data);
        event.put("user_id", UserInfoCache.getInstance().getUserId());
        event.put("uuid", CommonUtil.getUUID());
        event.put("time", System.currentTimeMillis());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(event));
        // Runs on the IO scheduler; success is ignored and errors only go to the log, so the call
        // returns at once.
        RxHttpUtils.createApi(CommonApiService.class).uploadEvent(debugUrl, body)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, error -> Logger.e("trace: " + error));
    }

    public static void reportEnterRoomFailureInfo(Context context, int errorCode, String errorMsg, String guideId) {
        reportTraceInfo("live_room", "enter_room", "failure", map("code", errorCode, "msg", errorMsg, "guide_id", guideId));
    }

    /**
     * The action is success or failure according to the flag; errorMsg is sent either way.
     */
    public static void reportExitLiveRoomInfo(Context context, String errorMsg, int guideId, String roomId, boolean success) {
        reportTraceInfo("live_room", "exit_room", success ? "success" : "failure",
                map("msg", errorMsg, "guide_id", guideId, "room_id", roomId));
    }

    public static void reportRoomDestroyInfo(String guideId, String reason) {
        reportTraceInfo("live_room", "room_destroy", "destroy", map("guide_id", guideId, "msg", reason));
    }

    public static void reportSendMsgInfo(Context context, String message, int errorCode, String errorMsg) {
        reportTraceInfo("live", "imMsg", "sendMsg", map("message", message, "code", errorCode, "msg", errorMsg));
    }

    public static void reportPlayGiftInfo(Context context, String errorMsg, String animation, String img, String giftId,
                                          String userName, String userId, String guideId) {
        reportTraceInfo("live", "gift", "playGift", map("msg", errorMsg, "animation", animation, "img", img,
                "gift_id", giftId, "user_name", userName, "user_id", userId, "guide_id", guideId));
    }

    public static void reportPayInfo(String payWay) {
        reportTraceInfo("cashier", "payment", "pay", map("pay_way", payWay));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads key and value pairs; the i + 1 bound drops a trailing key with no value, keys must
        // be strings or the cast throws, and a repeated key keeps its later value. Example:
        // map("a", 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
