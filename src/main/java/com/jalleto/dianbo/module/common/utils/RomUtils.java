package com.jalleto.dianbo.module.common.utils;

import android.os.Build;

/**
 * Which maker's system the phone runs, for maker-specific permission handling.
 */
public class RomUtils {

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String maker) {
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }
}
