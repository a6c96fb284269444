/*
 * Forwards each sensor reading, together with its manager and this listener, to the native
 * HelperJNI.onSensorChanged. It does so only when FMAgent reports both a successful native library
 * load and sensors enabled. Accuracy changes are ignored.
 */
package cn.zenbedex.android.shell.common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.HelperJNI;

public class SensorListener implements SensorEventListener {
    private SensorManager mSensorManger;

    public SensorListener(SensorManager sensorManager) {
        mSensorManger = sensorManager;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Every Throwable, including failures in the native call, is swallowed, so a sensor
        // callback cannot propagate an exception.
        try {
            if (FMAgent.SOLOADSUCCESS) {
                if (FMAgent.SENSOR_ENABLE) {
                    HelperJNI.onSensorChanged(mSensorManger, this, event);
                }
            }
        } catch (Throwable ignore) {

        }
    }
}
