// Stand-in for Tencent's LiteAV player (com.tencent.rtmp; a renderer and device whose AAR is native):
// it plays nothing and only lets the app's code run.
package com.tencent.liteav.basic.log;

import android.util.Log;

/** The player's log, handed on to the platform log. */
public class TXCLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
