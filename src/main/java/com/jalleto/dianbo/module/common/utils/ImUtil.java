package com.jalleto.dianbo.module.common.utils;

/**
 * IM id helpers: IM ids are the app id with a "1_" (user) or "2_" (guide) prefix.
 */
public class ImUtil {

    /** The app id inside an IM id ("1_42" gives "42"); an id without a prefix is returned as is. */
    public static String getUserId(String imId) {
        if (imId == null) return "";
        int i = imId.indexOf('_');
        return i >= 0 ? imId.substring(i + 1) : imId;
    }
}
