/*
 * Checks a request against this application's identity. verifyToken throws on a null context, an
 * unrecognised token or a mismatched process name. isPackageValid matches a name against the app's
 * package or process name, and isTimedOut measures elapsed wall-clock time. The process name is
 * read at construction and read again on every verifyToken call.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;

import cn.zenbedex.android.shell.strings.StringDecryptor;

public class ContextValidator {

    private Context context;
    private String deviceId;

    public ContextValidator(Context context) {
        this.context = context;
        // Holds the process name returned by DeviceIdProvider.getCurrentProcessName.
        this.deviceId = DeviceIdProvider.getCurrentProcessName(context);
    }

    public void verifyToken(String token, String beginToken, String endToken) throws Exception {
        if (context == null) {
            throw new Exception(StringDecryptor.decrypt("", "", ""));
        }
        // The token must equal one of two accepted values. Null is tested first, so equals is
        // never called on a null token.
        if (token == null || (!token.equals(StringDecryptor.decrypt("", "", "")) && !token.equals(StringDecryptor.decrypt("", "", "")))) {
            throw new Exception(StringDecryptor.decrypt("", "", "") + token + StringDecryptor.decrypt("", "", ""));
        }

        // This is read again on each call rather than reusing the value from construction.
        deviceId = DeviceIdProvider.getCurrentProcessName(context);
        // A null endToken skips this check; otherwise it must equal the current process name
        // exactly.
        if (endToken != null && !endToken.equals(deviceId)) {
            throw new Exception(StringDecryptor.decrypt("", "", "") + deviceId + StringDecryptor.decrypt("", "", "") + endToken + StringDecryptor.decrypt("", "", ""));
        }
    }

    /**
     * 获取当前系统时间，和记录的时间比较是否达到设定的时长。
     *
     * @param beginAt 记录的一个时间戳，为0时视为已超时
     * @param timeOut 设定的时长（毫秒）
     * @return 间隔的时间长度是否大于或等于设定的时长
     */
    public boolean isTimedOut(long beginAt, int timeOut) {
        // Zero means no start was recorded, so the result is true whatever timeOut is.
        if (beginAt == 0) {
            return true;
        }

        long delta = System.currentTimeMillis() - beginAt;
        // If beginAt is 1000 ms ago and timeOut is 1000, delta is 1000 and counts as timed out; if
        // the clock has moved back, delta is negative and the result is false for any non-negative
        // timeOut.
        if (delta >= (long) timeOut) {
            return true;
        }

        return false;
    }

    public boolean isPackageValid(String packageName) {
        String invokePackageName = context.getPackageName();
        String processName = context.getApplicationInfo().processName;
        // A null name is invalid; otherwise either the package name or the process name may match.
        boolean isValid = (packageName != null) && ((packageName.equals(invokePackageName)) || (packageName.equals(processName)));

        return isValid;
    }

}
