/*
 * Pairs a SensorManager with the listener registered on it, for later unregistering.
 */
package cn.zenbedex.android.shell.common;

import android.hardware.SensorManager;

public class SensorHolder {
    public SensorManager sensorManager = null;
    public SensorListener listener = null;
}
