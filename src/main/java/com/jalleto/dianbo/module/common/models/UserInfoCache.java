/*
 * Stores and reads the signed-in user's session in one private SharedPreferences file, through a
 * single lazily created instance. Login status is derived from a non-empty stored user id. The
 * token is AES-encrypted on disk with Constants.KEY and kept decrypted in the static sToken.
 * userLogin turns a login response into a UserInfoModel, persists it through setUserInfo,
 * registers push alias and tags, posts an event and finishes the calling Activity. clearCache
 * blanks the stored session keys and both statics.
 */
package com.jalleto.dianbo.module.common.models;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.arouter.services.JpushService;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.enums.UserTypeEnum;
import com.jalleto.dianbo.module.common.utils.AESCrypt;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.orhanobut.logger.Logger;

import java.security.GeneralSecurityException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 第三方登陆/各终端登陆保存用户信息
 */

public class UserInfoCache {

    /**
     * Equal to the file name that each method passes as a literal, so the two must change together
     * or the data splits across files.
     */
    public final static String USER = "com.jalleto.dianbo.main.user";

    /**
     * The instance is created once, on first call, when InstanceHolder is initialised.
     */
    public static UserInfoCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Decrypted token cache; getToken reloads from disk while it is null or empty.
     */
    public static String sToken;

    /**
     * Overwritten with the stored value on every getUserId call.
     */
    public static String sUserId;

    /**
     * Reads the preferences store on each call rather than caching the result.
     */
    public boolean isLogin() {
        return EmptyUtil.isNotEmpty(getUserId());
    }

    /**
     * The returned object reads the store on each getter call, so it reflects later changes
     * instead of a snapshot; its getNickName always returns null.
     */
    public UserInfoModel getUserInfo(final Context context) {
        return new UserInfoModel() {
            @Override
            public String getUserId() {
                return UserInfoCache.getInstance().getUserId();
            }

            @Override
            public String getToken() {
                return UserInfoCache.getInstance().getToken();
            }

            @Override
            public String getUserName() {
                return UserInfoCache.getInstance().getUserName(context);
            }

            @Override
            public UserTypeEnum getUserType() {
                return UserInfoCache.getInstance().getUserType(context);
            }

            @Override
            public boolean autoLogin() {
                return SPUtil.isAutoLogin(context);
            }

            @Override
            public String getGender() {
                return UserInfoCache.getInstance().getSex(context);
            }

            @Override
            public String getLoginType() {
                return UserInfoCache.getInstance().getUserLoginType(context);
            }

            @Override
            public String getAvatar() {
                return UserInfoCache.getInstance().getAvater(context);
            }

            @Override
            public String getUserSig() {
                return UserInfoCache.getInstance().getUserSig(context);
            }

            @Override
            public String getNickName() {
                return null;
            }

        };
    }

    /**
     * A snapshot over the response: type is always NEW, autoLogin is false, user name is "", and
     * gender and login type are null.
     */
    public UserInfoModel createUserInfo(final LoginResponce loginResponce) {
        return new UserInfoModel() {
            @Override
            public String getUserId() {
                return loginResponce.getUserId();
            }


            @Override
            public String getToken() {
                return loginResponce.getToken();
            }

            @Override
            public String getNickName() {
                return loginResponce.getNickname();
            }

            @Override
            public String getUserName() {
                return "";
            }

            @Override
            public UserTypeEnum getUserType() {
                return UserTypeEnum.NEW;
            }

            @Override
            public boolean autoLogin() {
                return false;
            }

            @Override
            public String getGender() {
                return null;
            }

            @Override
            public String getLoginType() {
                return null;
            }

            @Override
            public String getUserSig() {
                return loginResponce.getUserSig();
            }

            @Override
            public String getAvatar() {
                return loginResponce.getAvatar();
            }
        };
    }

    /**
     * Token encryption runs while the editor chain is built, so a GeneralSecurityException leaves
     * the file untouched. Both user name and nick name go to user_name, and the later put wins.
     * Null strings remove their keys. commit writes synchronously.
     */
    public void setUserInfo(Context context, UserInfoModel userInfoModel) throws GeneralSecurityException {
        resetData();
        String userId = userInfoModel.getUserId();
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE)
                .edit()
                .putString("user_id", userId)
                .putString("user_name", userInfoModel.getUserName())
                .putString("user_token",AESCrypt.encrypt(String.valueOf(Constants.KEY),userInfoModel.getToken()))
                .putInt("user_type", userInfoModel.getUserType().getValue())
                .putString("user_name", userInfoModel.getNickName())
                .putString("user_sex", userInfoModel.getGender())
                .putString("login_type", userInfoModel.getLoginType())
                .putString("user_avatar", userInfoModel.getAvatar())
                .putString("user_sign",userInfoModel.getUserSig())
                .commit();

    }


    /**
     * putString with null removes each key and user_type becomes -1. user_sex, login_type and
     * slogan_setting are left as they are. apply writes asynchronously, and failures are only
     * logged.
     */
    public void clearCache(Context context) {
        try {
            resetData();

            context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE)
                    .edit()
                    .putString("user_id", null)
                    .putString("user_token", null)
                    .putString("user_avatar", null)
                    .putString("user_name", null)
                    .putString("user_name", null)
                    .putInt("user_type", -1)
                    .putString("user_sign",null)
                    .apply();
            sToken = null;
            sUserId = null;
        } catch (Exception e) {
            Logger.e("dianbo:" + e.getMessage());
        }
    }

    /**
     * Returns "" when no user id is stored, which isLogin treats as logged out.
     */
    public String getUserId() {
        sUserId = BaseApplication.getAppInstance().getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("user_id", "");
        return sUserId;
    }

    public String getUserName(Context context) {
        return context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("user_name", "");
    }

    /**
     * Same key as getUserName, but uses the application context.
     */
    public String getNickName() {
        return BaseApplication.getAppInstance().getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("user_name", "");
    }

    public void setUseName(Context context, String name) {
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).edit()
                .putString("user_name", name).commit();
    }

    /**
     * Decrypts only when the cache is empty; if decryption throws, the current cached value, null
     * or empty, is returned.
     */
    public String getToken() {
        if (EmptyUtil.isEmpty(sToken)) {
            try {
                String token = BaseApplication.getAppInstance().getSharedPreferences("com.jalleto.dianbo.main.user",
                        Context.MODE_PRIVATE).getString("user_token", "");
                sToken = AESCrypt.decrypt(String.valueOf(Constants.KEY),token);
                return sToken;
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
        }
        return sToken;
    }

    /**
     * Clears the cache first so the next getToken decrypts the newly stored value.
     */
    public void setToken(Context context, String token) {
        String encrypt=token;
        try {
            sToken = null;
             encrypt = AESCrypt.encrypt(String.valueOf(Constants.KEY), token);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).edit().putString("user_token", encrypt).commit();
    }


    public void setUserLoginType(Context context, String type) {
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE)
                .edit()
                .putString("login_type", type)
                .apply();
    }


    /**
     * Returns "-1" when no login type was stored.
     */
    public String getUserLoginType(Context context) {
        return context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("login_type", "-1");
    }

    public String getAvater(Context context) {
        return context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("user_avatar", "");
    }

    /**
     * Private; read only through the view returned by getUserInfo.
     */
    private String getUserSig(Context context){
        return context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("user_sign","");
    }

    public void setAvater(Context context, String path) {
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).edit()
                .putString("user_avatar", path)
                .apply();
    }

    public String getSex(Context context) {
        return context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getString("user_sex", "");
    }

    /**
     * The home slogan of the current city (misc/sloganSetting).
     */
    public void setSloganSetting(Context context, String slogan) {
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).edit().putString("slogan_setting", slogan).apply();
    }

    public void setSex(Context context, String sex) {
        context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).edit().putString("user_sex", sex).commit();
    }

    /**
     * Reads 0 when the key is absent, while clearCache stores -1; fromValue maps whichever int is
     * present.
     */
    public UserTypeEnum getUserType(Context context) {
        return UserTypeEnum.fromValue(
                context.getSharedPreferences("com.jalleto.dianbo.main.user", Context.MODE_PRIVATE).getInt("user_type", 0)
        );
    }

    /**
     * Only the token cache is cleared here; sUserId is left untouched.
     */
    private void resetData() {
        sToken = null;
        sToken = null;
    }




    /**
     * Data is persisted before the user type is read, so the tag comes from the type just written,
     * which createUserInfo fixes at NEW. If persisting throws, the method continues with whatever
     * was stored before. Push registration happens only for a type value of zero or above and when
     * ARouter finds the service. The Activity is then finished with RESULT_OK.
     */
    public void userLogin(Activity activity, LoginResponce responce) {

        String userId = responce.getUserId();
        try {
            UserInfoCache cache = UserInfoCache.getInstance();
            cache.setUserInfo(activity,cache.createUserInfo(responce));
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        JpushService jPushService = (JpushService) ARouter.getInstance().build("/main/service/jPush").navigation();
        int userType = UserInfoCache.getInstance().getUserType(activity).getValue();
        if (userType >= 0) {
            Set<String> tags = new LinkedHashSet<>();
            tags.add(String.valueOf(userType));
            if (jPushService != null) {
                jPushService.setAliasAndTags(activity, userId, tags);
            }
        }
        EventBusUtils.sendEvent(new Event<>(65544));
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }

    /**
     * Holder class whose initialisation creates the single instance behind getInstance.
     */
    static class InstanceHolder {
        final static UserInfoCache instance = new UserInfoCache();
    }

}
