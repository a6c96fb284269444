// Stand-in for Tencent's AEKit/ttpic device helper (com.tencent.ttpic; not served): the one call the
// app makes, handed on to the platform.
package com.tencent.ttpic.baseutils.device;

import android.content.Context;

import java.io.File;

public class DeviceUtils {
    /** The app's external files folder, or null when there is no external storage. */
    public static File getExternalFilesDir(Context context) {
        return context.getExternalFilesDir(null);
    }
}
