// Stand-in for the JPush SDK (cn.jpush.android; a push service, not rebuilt): it accepts what the
// app sets and sends nothing; nothing reads it back.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
