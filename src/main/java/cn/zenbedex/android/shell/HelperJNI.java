/*
 * Declares the static native entry points used by the shell. Every method here is native, so the
 * class holds no Java state and its results come from the native library. InitTask calls zenbedex
 * with a Context while holding the FMAgent.class lock.
 */
package cn.zenbedex.android.shell;

import android.content.Context;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import cn.zenbedex.android.shell.common.SensorListener;

import java.net.HttpURLConnection;

/**
 * native methods
 */
public class HelperJNI {

    public static native String getdata(HttpURLConnection connection, byte[] paramArrayOfByte);

    public static native void onSensorChanged(SensorManager sensorManager, SensorListener sensorListener, SensorEvent e);


    public static native byte[] getData2(String paramString);

    public static native String base64encode(byte[] paramArrayOfByte);

    public static native byte[] givemefive();

    public static native void zenbedex(Context context);

    public static native void zenbedex2(Context context);

    public static native String XOnEvent(Context context);

    public static native String err0r(String errorMessage, String token);

    public static native boolean health();

}
