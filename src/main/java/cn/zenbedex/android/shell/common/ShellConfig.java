/*
 * Caches a device info JSONObject in a static field. init clears the cache and starts a fetch
 * through DeviceIdHelper with a new DeviceIdCallback. getInfo returns the cached object when one
 * is set. While the field is null, getInfo returns a freshly built default holding two entries, a
 * decrypted string pair and a decrypted key mapped to 1.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;

import cn.zenbedex.android.deviceid.DeviceIdHelper;
import cn.zenbedex.android.shell.util.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class ShellConfig {

    /**
     * The field is package-private and static, so code in this package can assign it. Nothing here
     * synchronizes access to it.
     */
    static JSONObject info;

    /**
     * clears the info and requests it again
     *
     * @param context
     */
    public static void init(final Context context) {
        info = null;
        DeviceIdCallback callback = new DeviceIdCallback();
        DeviceIdHelper.getInstance().fetch(context, callback);
    }

    /**
     * return the info, or a new default object while none is set
     *
     * @return JSONObject
     */
    public static JSONObject getInfo() {
        // The field is read once into a local, so a concurrent init setting it to null cannot
        // change the value between the null check and the return.
        JSONObject matched = info;
        if (matched == null) {
            // The default is rebuilt on every call and never stored, so changes a caller makes to
            // it are lost.
            matched = new JSONObject();
            try {
                matched.put(StringDecryptor
                        .decrypt("", "", ""),
                        StringDecryptor
                                .decrypt("", "", ""));
                matched.put(StringDecryptor
                        .decrypt("", "", ""), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return matched;
    }
}
