/*
 * Static helpers that compare the running device's API level with a given number and check whether
 * a permission is held. The class also exposes eight string constants, each produced by
 * StringDecryptor when the class is initialized.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.shell.strings.StringDecryptor;

public class BuildUtil {

    public static final String CONST_1 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_2 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_3 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_4 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_5 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_6 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_7 = StringDecryptor.decrypt("", "", "");

    public static final String CONST_8 = StringDecryptor.decrypt("", "", "");

    /**
     * 判断SDK是否低于某个版本
     *
     * @param version 虚拟机SDK版本
     * @return true 低于该版本，false 等于或高于该版本
     */
    public static boolean isSdkBelow(int version) {
        // The comparison is strict, so a device's own level never counts as below itself. For
        // example, on API 28, isSdkBelow(29) is true and isSdkBelow(28) is false.
        return Build.VERSION.SDK_INT < version;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Zero is PackageManager.PERMISSION_GRANTED, so any other result gives false;
        // checkCallingOrSelfPermission passes when either the IPC caller or this process holds the
        // permission.
        return context.checkCallingOrSelfPermission(permission) == 0;
    }

    /**
     * 判断SDK是否等于或高于某个版本
     *
     * @param version 虚拟机SDK版本
     * @return true 等于或高于，false 不等于或高于
     */
    public static boolean isSdkAtLeast(int version) {
        // This is the exact complement of isSdkBelow for the same argument. On API 28,
        // isSdkAtLeast(28) is true.
        return Build.VERSION.SDK_INT >= version;
    }

}
