/*
 * Holds the Context given to init and returns it from getAppContext; it stays null until init
 * runs.
 */
package com.jalleto.dianbo.module.goods.utils;

import android.content.Context;

public class UGCKitImpl {

    private static Context sAppContext;

    public static void init(Context context) {
        sAppContext = context;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

}
