/*
 * Persists app flags, user data, the host, three parameters, start and end times and the search
 * history in SharedPreferences. The generic setData picks a typed put from the value's runtime
 * class, and getData picks a typed get from the default value's class. The context-free overloads
 * open the user file through BaseApplication, so they read and write the same entries as the
 * context-taking methods that name that file. Search history is stored as a JSON array string
 * under a key that includes the current user's id.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.UserInfoCache;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Almost every entry lives in the "com.jalleto.dianbo.main.user" file. Start and end times use
 * "com.jalleto.dianbo". All writes use apply(), which is asynchronous.
 */
public class SPUtil {
  private static final String UDID_PREFS_NAME = "openudid_prefs";

  private static final String UDID_PREF_KEY = "openudid";
  /**
   * 首次请求 定位权限
   */
  public static final String IS_FIRST_REQUEST_LOCATION_PERMISSION = "isFirstRequestLocationPermission";
  /**
   * 是否 展示引导页
   */
  private static final String IS_BOOT_PAGE = "isBootPage";
  /**
   * 是否 同意用户协议
   */
  private static final String IS_AGREE = "isAgree";
  public static final String IS_FIRST_SHOW_VIDEO = "isFirstShowVideo";

  /**
   * 获取是否展示引导页
   * @param context
   * @return
   */
  public static boolean getBootPage(Context context) {
    SharedPreferences prefs =
      context.getSharedPreferences("com.jalleto.dianbo.main.user",
        Context.MODE_PRIVATE);
    // False until setBootPage has written the flag.
    return prefs.getBoolean(IS_BOOT_PAGE, false);
  }
  /**
   * 获取是否同意用户协议
   * @param context
   * @return
   */
  public static boolean getAgreen(Context context) {
    SharedPreferences prefs =
      context.getSharedPreferences("com.jalleto.dianbo.main.user",
        Context.MODE_PRIVATE);
    // False until setAgree has written the flag.
    return prefs.getBoolean(IS_AGREE, false);
  }
  /**
   * 是否展示了引导页  true：展示了
   * @param context
   */
  public static void setBootPage(Context context, boolean isBootPage) {
       context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
               edit()
               .putBoolean(IS_BOOT_PAGE, isBootPage)
               .apply();

  }
  /**
   * 是否同意用户协议  true：同意
   * @param context
   */
  public static void setAgree(Context context, boolean isAgree) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
      edit()
      .putBoolean(IS_AGREE, isAgree)
      .apply();

  }

  private static final String REPEAT_CLICK = "repeat_click";


  static boolean isOpenApp(Context context) {
    SharedPreferences prefs =
      context.getSharedPreferences("com.jalleto.dianbo.main.user",
        Context.MODE_PRIVATE);
    // Reads the flag that setOpenApp writes; the two meet because the context-free setData opens
    // this same file.
    return prefs.getBoolean("open_app", false);
  }

  static void setOpenApp(Context context) {
    // Only ever writes true, so nothing here clears the flag; the context argument goes unused
    // because setData resolves the application itself.
    setData("open_app", true);
  }

  private static final String START_UP_DATE = "start_up_date";


  private static final String DEVICE_ID = "deviceId";

  private static final String PARAME_INFO_SECOND = "param_info_second";

  private static final String PARAME_INFO_THIRD = "parame_info_third";

  static void setDayFirstOpenTime(Context context) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE)
      .edit()
      .putLong("day_first_open_service_key", System.currentTimeMillis())
      .apply();
  }

  static long getDayFirstOpenTime(Context context) {
    SharedPreferences prefs =
      context.getSharedPreferences("com.jalleto.dianbo.main.user",
        Context.MODE_PRIVATE);
    // With nothing stored, the current time is the fallback, so a caller comparing it with now
    // sees almost no elapsed time.
    return prefs.getLong("day_first_open_service_key", System.currentTimeMillis());
  }


  /**
   * 设置用户的性别
   *
   * @param context
   * @param sex
   */
  public static void setUserSex(Context context, String sex) {
    SharedPreferences preferences =
      context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE);
    preferences.edit().putString("user_sex", sex).apply();
  }

  /**
   * 获取用户的性别
   *
   * @param context
   * @return
   */
  public static String getUserSex(Context context) {
    SharedPreferences preferences =
      context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE);
    return preferences.getString("user_sex", "");
  }

  /**
   * 获取用户id
   *
   * @param context
   * @param defaultObject
   * @return
   */
  public static String getUserId(Context context, Object defaultObject) {
    // The cast expects a String: a default of another handled type can return a non-String value
    // that throws ClassCastException, and an unhandled default type returns null.
    return (String) getData(context, "user_id", defaultObject, "com.jalleto.dianbo.main.user");
  }

  /**
   * @param type 存储用户身份类型
   */
  public static void putUserType(String type) {
    setData("user_type", type);
  }

  /**
   * @return type 用户身份类型，未登录时为 0
   */
  public static String getUserType() {
    // While logged out, every call writes "0" back, so a type saved earlier is overwritten by the
    // next read.
    if (UserInfoCache.getInstance().isLogin()) {
      //已登录，读取保存的类型
      return (String) getData("user_type", "0");
    } else {
      //未登录，重置为 0
      putUserType("0");
      return "0";
    }
  }

  public static void setUserName(Context context, Object defaultObject) {
    // The value is stored only if its runtime class is one that setData handles; otherwise the
    // entry is left unchanged.
    setData(context, "user_name", defaultObject, "com.jalleto.dianbo.main.user");
  }

  /**
   * 是否自动登录
   *
   * @param context
   * @return
   */
  public static boolean isAutoLogin(Context context) {
    // True when a user id has been stored as a non-empty string; the empty-string default means
    // "not saved".
    return EmptyUtil.isNotEmpty(
      getData(context, "user_id", "", "com.jalleto.dianbo.main.user"));
  }

  public static long getStartTime(Context context) {
    // Start and end times live in a separate preferences file; with nothing stored the result is
    // 1.
    return (long) getData(context, "startTime", 1L, "com.jalleto.dianbo");
  }

  public static void setStartTime(Context context, long startTime) {
    setData(context, "startTime", startTime, "com.jalleto.dianbo");
  }

  public static long getEndTime(Context context) {
    return (long) getData(context, "endTime", 1L, "com.jalleto.dianbo");
  }

  /**
   * A null endTime fails every instanceof test in setData, so the previous value stays.
   */
  public static void setEndTime(Context context, Long endTime) {
    setData(context, "endTime", endTime, "com.jalleto.dianbo");
  }

  /**
   * @param startupDate 以 yyyy-MM-dd 格式保存
   */
  public static void setStartupDate(Context context, Date startupDate) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
      Locale.CHINA);
    String dateStr = TimeUtils.date2String(startupDate, dateFormat);
    // When formatting yields an empty string, nothing is written and any stored date is kept.
    if (TextUtils.isEmpty(dateStr)) {
      return;
    }
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
      edit()
      .putString(START_UP_DATE, dateStr)
      .apply();
  }

  /**
   * 是否屏蔽重复点击
   *
   * @param context
   * @return true:不可重复点击
   */
  public static boolean repeatClick(Context context) {
    SharedPreferences prefs =
      context.getSharedPreferences("com.jalleto.dianbo.main.user",
        Context.MODE_PRIVATE);
    // False (clicks not blocked) until setRepeatClick stores true.
    return prefs.getBoolean(REPEAT_CLICK, false);
  }

  /**
   * 屏蔽重复点击
   *
   * @param context
   * @param repeat  true:屏蔽 false:不屏蔽
   */
  public static void setRepeatClick(Context context, boolean repeat) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE)
      .edit()
      .putBoolean(REPEAT_CLICK, repeat)
      .apply();
  }

  private static final String HOST_INFO = "host_info";

  /**
   * 存储Host
   *
   * @param context
   * @param host
   */
  public static void setHost(Context context, String host) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
      edit()
      .putString(HOST_INFO, host)
      .apply();
  }

  /**
   * 获取Host
   *
   * @return
   */
  public static String getHost() {

    // Reads the key that setHost writes, through the context-free getData, which opens the same
    // file.
    return (String) getData(HOST_INFO, "");

  }

  /**
   * Each setParams, setParamsSecond and setParamsThird write is paired with a context-free getter
   * that reads the same key and returns an empty string when nothing is stored.
   */
  private static final String PARAME_INFO = "param_info";

  /**
   * 存储第一个参数
   *
   * @param context
   * @param param
   */
  public static void setParams(Context context, String param) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
      edit()
      .putString(PARAME_INFO, param)
      .apply();
  }

  /**
   * 获取第一个参数
   *
   * @return
   */
  public static String getFirstParam() {

    return (String) getData(PARAME_INFO, "");

  }

  /**
   * 存储第二个参数
   *
   * @param context
   * @param param
   */
  public static void setParamsSecond(Context context, String param) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
      edit()
      .putString(PARAME_INFO_SECOND, param)
      .apply();
  }

  /**
   * 获取第二个参数
   *
   * @return
   */
  public static String getSecondParam() {

    return (String) getData(PARAME_INFO_SECOND, "");

  }

  /**
   * 存储第三个参数
   *
   * @param context
   * @param param
   */
  public static void setParamsThird(Context context, String param) {
    context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).
      edit()
      .putString(PARAME_INFO_THIRD, param)
      .apply();
  }

  /**
   * 获取第三个参数
   *
   * @return
   */
  public static String getThirdParam() {

    return (String) getData(PARAME_INFO_THIRD, "");

  }

  /**
   * 获取历史搜索数据
   */
  public static List getHistoryData() {
    // The "[]" default makes a missing history parse to an empty list; malformed JSON throws in
    // the JSONArray constructor, is printed, and also gives an empty list.
    String str = (String) SPUtil.getData(searchHistoryKey(), "[]");
    List data = new ArrayList();
    try {
      JSONArray json = new JSONArray(str);

      for (int i = 0; i < json.length(); i++) {
        data.add(json.get(i));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return data;
  }

  /**
   * Prefix of the search history key; the current user's id follows it.
   */
  public static final String SEARCH_HISTORY_KEY = "search_history";

  private static String searchHistoryKey() {
    // Appends the current user id, giving each user a separate history; for example id "42" gives
    // "search_history42", and a null id is appended as the text "null".
    return SEARCH_HISTORY_KEY + UserInfoCache.getInstance().getUserId();
  }

  public static void saveSearchData(List history) {
    // A null list returns without writing, so the stored history is kept; an empty list stores
    // "[]".
    if (history == null) return;
    JSONArray data = new JSONArray();
    // Keeps at most the first five entries; for a list of eight, indices 0 to 4 are saved and the
    // rest are dropped.
    int i = history.size() > 5 ? 5 : history.size();
    for (int j = 0; j < i; j++) {
      data.put(history.get(j));
    }
    SPUtil.setData(searchHistoryKey(), data.toString());
  }

  public static void isRequestLocationPermission() {
  }

  //SharedPreferences一般用来保存一些配置信息，以键值对的形式保存在文件中。查看APP的缓存文件，发现在目录：data/data/包名/shared_prefs下存储。
  public static void setData(Context context, String key, Object object, String prefsName) {
    // Writes nothing for null or for types other than Integer, String, Float, Long and Boolean,
    // such as Double or Set, but apply still runs.
    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();

    if (object instanceof Integer) {
      editor.putInt(key, (Integer) object);
    } else if (object instanceof String) {
      editor.putString(key, (String) object);
    } else if (object instanceof Float) {
      editor.putFloat(key, (Float) object);
    } else if (object instanceof Long) {
      editor.putLong(key, (Long) object);
    } else if (object instanceof Boolean) {
      editor.putBoolean(key, (Boolean) object);
    }
    editor.apply();
  }

  /**
   * Same dispatch as the context-taking overload, fixed to the user file and the application
   * instance.
   */
  public static void setData(String key, Object object) {
    SharedPreferences sharedPreferences = BaseApplication.getAppInstance().getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();

    if (object instanceof Integer) {
      editor.putInt(key, (Integer) object);
    } else if (object instanceof String) {
      editor.putString(key, (String) object);
    } else if (object instanceof Float) {
      editor.putFloat(key, (Float) object);
    } else if (object instanceof Long) {
      editor.putLong(key, (Long) object);
    } else if (object instanceof Boolean) {
      editor.putBoolean(key, (Boolean) object);
    }
    editor.apply();
  }

  public static Object getData(Context context, String key, Object defaultObject, String prefsName) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    // The default's class selects the getter, so it has to match the stored type;
    // SharedPreferences throws ClassCastException when a key holds a value of another type.
    if (defaultObject instanceof Integer) {
      return sharedPreferences.getInt(key, (Integer) defaultObject);
    } else if (defaultObject instanceof String) {
      return sharedPreferences.getString(key, (String) defaultObject);
    } else if (defaultObject instanceof Float) {
      return sharedPreferences.getFloat(key, (Float) defaultObject);
    } else if (defaultObject instanceof Long) {
      return sharedPreferences.getLong(key, (Long) defaultObject);
    } else if (defaultObject instanceof Boolean) {
      return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
    } else if (defaultObject instanceof Set<?>) {
      return sharedPreferences.getStringSet(key, (Set<String>) defaultObject);
    }
    // Reached for a null default or an unhandled type, and in that case the file is never read.
    return null;
  }

  public static <T> T getData(String key, Object defaultObject) {
    // The unchecked cast to T only fails at the caller's assignment; for example, assigning a
    // String default's result to a Long variable throws ClassCastException there.
    return (T) getData(BaseApplication.getAppInstance(), key, defaultObject, "com.jalleto.dianbo.main.user");
  }
}
