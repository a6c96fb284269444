package com.jalleto.dianbo.module.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.allen.library.RxHttpUtils;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.UserInfo;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.net.APIManager;

import java.text.SimpleDateFormat;

import cn.jpush.android.api.JPushInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: the session (logged in, log out), device and install ids, IM ids of users
 * and guides, the request signature, the user's level.
 */
public class CommonUtil {
    /** IM ids are "1_<userId>" for users and "2_<guideId>" for guides. */
    private static final String IM_USER_PREFIX = "1_";
    private static final String IM_GUIDE_PREFIX = "2_";

    /** Called back with one value. */
    public interface ValueCallback<T> {
        void onValue(T value);
    }

    public static boolean isLogin(Context context) {
        return UserInfoCache.getInstance().isLogin();
    }

    /**
     * Ends the session on this device: the IM login ends, the push alias set at login (the user id,
     * its sequence the id as a number) is removed, and the stored user and token are cleared.
     */
    public static void loginOut(Context context) {
        String userId = UserInfoCache.getInstance().getUserId();
        MLVBLiveRoom.sharedInstance(context).logout();
        if (EmptyUtil.isNotEmpty(userId)) {
            JPushInterface.deleteAlias(context, Integer.valueOf(userId));
        }
        UserInfoCache.getInstance().clearCache(context);
    }

    public static String getIMId() {
        return IM_USER_PREFIX + UserInfoCache.getInstance().getUserId();
    }

    public static String getLiveId(int guideId) {
        return IM_GUIDE_PREFIX + guideId;
    }

    public static String getLiveId(String guideId) {
        return IM_GUIDE_PREFIX + guideId;
    }

    /** Pull-stream URL of a guide's live room: the pull host followed by the room's stream name. */
    public static String getLiveUrl(int guideId) {
        return APIManager.getPullLiveHost() + getLiveId(guideId);
    }

    /** Typeface of level numbers. */
    public static Typeface getFontTypeFace() {
        return Typeface.DEFAULT_BOLD;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return EmptyUtil.isEmpty(id) ? getUUID() : id;
    }

    /** A random id made once per install and kept in preferences. */
    public static String getUUID() {
        SharedPreferences preferences = BaseApplication.getAppInstance().getSharedPreferences("device", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (uuid == null) {
            uuid = java.util.UUID.randomUUID().toString();
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /** The store channel from the manifest's UMENG_CHANNEL meta-data, else "official". */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && EmptyUtil.isNotEmpty(info.metaData.getString("UMENG_CHANNEL"))) {
                return info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "official";
    }

    /** What the request signature covers: the query parameters but "sign", sorted by name, as k=v joined by '&'. */
    public static String getSignData(String url) {
        Uri uri = Uri.parse(url);
        List<String> names = new ArrayList<>(uri.getQueryParameterNames());
        names.remove("sign");
        Collections.sort(names);
        StringBuilder data = new StringBuilder();
        for (String name : names) {
            if (data.length() > 0) {
                data.append('&');
            }
            data.append(name).append('=').append(uri.getQueryParameter(name));
        }
        return data.toString();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void refreshLevel(Context context, ValueCallback<Integer> onLevel) {
        refreshLevel(context, null, onLevel, null);
    }

    /**
     * Fetches the signed-in user's info (in a guide's room when guideId is given) and hands on
     * its level and the info itself.
     */
    public static void refreshLevel(Context context, String guideId, ValueCallback<Integer> onLevel,
                                    ValueCallback<UserInfo> onInfo) {
        if (!isLogin(context)) {
            return;
        }
        RxHttpUtils.createApi(CommonApiService.class).getUserLevelInfo(guideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<UserInfo>>(context) {
                    @Override
                    protected void handleData(BaseModel<UserInfo> model) {
                        if (!model.isSuccess() || model.getData() == null) {
                            return;
                        }
                        if (onLevel != null) {
                            onLevel.onValue(model.getData().getLevel());
                        }
                        if (onInfo != null) {
                            onInfo.onValue(model.getData());
                        }
                    }
                });
    }

    /** Level badge colours, one per ten levels: 0-9, 10-19, 20-29, 30 and up. */
    private static final int[] LEVEL_COLORS = {0xFF7FB8F0, 0xFF5DC78A, 0xFFF5A623, 0xFFE8534A};

    private static int levelColor(int level) {
        return LEVEL_COLORS[Math.max(0, Math.min(level / 10, LEVEL_COLORS.length - 1))];
    }

    /** The rounded background of a user's level badge, coloured by level tier. */
    public static Drawable getUserLevelBg(int level) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(levelColor(level));
        bg.setCornerRadius(UIUtil.dip2px(8f));
        return bg;
    }

    /** The small mark left of the level number: a white dot with the tier colour at its edge. */
    public static Drawable getUserLevelLeft(int level) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFFFFFF);
        dot.setStroke(UIUtil.dip2px(2f), levelColor(level));
        int size = UIUtil.dip2px(10f);
        dot.setSize(size, size);
        return dot;
    }

    /**
     * How long ago a comment was written: 刚刚, N分钟前, N小时前, N天前, and the date after 30
     * days. The time may be in seconds or milliseconds.
     */
    public static String generateTimeStr(long time) {
        long ms = time < 100000000000L ? time * 1000L : time;
        long diff = Math.max(0, System.currentTimeMillis() - ms);
        long minutes = diff / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }

    /** The background of a guide's level badge: a rounded shape whose colour rises with the level. */
    public static Drawable getLevelBg(int level) {
        int[] colors = {0xFF9E9E9E, 0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFFFF9800, 0xFFF44336};
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100);
        background.setColor(colors[Math.max(0, Math.min(level, colors.length - 1))]);
        return background;
    }

    /** A guide's score badge ("4.8"): a rounded plate coloured by the whole points of the score. */
    public static Drawable getLevelBg(String score) {
        return getLevelBg((int) StringUtils.stringTransFloat(score));
    }

    /** A score as rating-bar stars: kept within 0 to 5 and rounded to the nearest half star. */
    public static float getLevelScore(float score) {
        return Math.round(Math.max(0f, Math.min(score, 5f)) * 2) / 2f;
    }
}
