/*
 * Sensor and call-stack helpers. registerSensors looks up the default accelerometer, gravity and
 * light sensors and registers one shared SensorListener at the fastest rate for each one present.
 * It records a CollectorError for each failed registration and each absent sensor, then returns a
 * SensorHolder. unregisterSensors later uses that holder to detach the listener and clear its
 * fields. checkStackTrace builds a bit mask from the class and method names found on the current
 * thread's call stack.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import cn.zenbedex.android.shell.strings.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SensorUtils {
    // 检查当前调用栈中的特定类和方法，返回对应的标志位
    public static int checkStackTrace() {
        try {
            // The exception is thrown only so the catch block can read its stack trace; nothing
            // propagates out of the method.
            throw new Exception(StringDecryptor.decrypt("", "", ""));
        } catch (Exception e) {
            StackTraceElement[] stackTraceElementArr = e.getStackTrace();  // 获得当前调用栈信息
            int i = 0;
            int ec = 0;
            // Every frame is tested against all four rules, and the bits are combined with OR. For
            // example, a stack matching the first and fourth rules returns 0x02 | 0x400 = 0x402,
            // and 0 means no rule matched.
            for (StackTraceElement traceElement : stackTraceElementArr) {
                if (StringDecryptor.decrypt("", "", "").equals(traceElement.getClassName()) && StringDecryptor.decrypt("", "", "").equals(traceElement.getMethodName())) {
                    i |= 0x02;
                }
                if (StringDecryptor.decrypt("", "", "").equals(traceElement.getClassName()) && StringDecryptor.decrypt("", "", "").equals(traceElement.getMethodName())) {
                    i |= 0x04;
                }
                // This rule counts frames of one class, whatever the method. Bit 0x200 is set only
                // when a second such frame appears, so a single occurrence leaves it clear.
                if (StringDecryptor.decrypt("", "", "").equals(traceElement.getClassName())) {
                    ec += 1;
                    if(ec == 2){
                        i |= 0x200;
                    }
                }
                if (StringDecryptor.decrypt("", "", "").equals(traceElement.getClassName()) && StringDecryptor.decrypt("", "", "").equals(traceElement.getMethodName())) {
                    i |= 0x400;
                }

            }
            return i;
        }
    }

    // 收集传感器信息
    public static SensorHolder registerSensors(Context context) {
        try {
            SensorHolder holder = new SensorHolder();
            // If getSystemService returns null, the first getDefaultSensor call below throws, and
            // the method returns null from the catch block.
            SensorManager sensorManager = (SensorManager) context.getSystemService(StringDecryptor.decrypt("", "", ""));
            SensorListener sensorListener = new SensorListener(sensorManager);
            holder.sensorManager = sensorManager;
            holder.listener = sensorListener;

            // 三个传感器
            ConcurrentMap<String, Sensor> sensorMap = new ConcurrentHashMap<String, Sensor>();
            // The map keys, in the order accelerometer, gravity and light. The indexes below pair
            // each key with its sensor type, so reordering this array would attach names to the
            // wrong sensors.
            final String[] sensorsNeeded = new String[]{

                    StringDecryptor.decrypt("", "", ""),
                    StringDecryptor.decrypt("", "", ""),
                    StringDecryptor.decrypt("", "", ""),
            };

            // 将三个传感器放入集合中
            if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
                sensorMap.put(sensorsNeeded[0], sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            }
            if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
                sensorMap.put(sensorsNeeded[1], sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY));
            }
            if (sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) != null) {
                sensorMap.put(sensorsNeeded[2], sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT));
            }

            // 注册监听获取传感器
            for (String sensorName : sensorMap.keySet()) {
                // The same listener instance is registered for every sensor. A false return
                // records an error whose message is formatted with that sensor's key.
                if (!sensorManager.registerListener(sensorListener, sensorMap.get(sensorName), SensorManager.SENSOR_DELAY_FASTEST)) {
                    String msg = String.format(StringDecryptor.decrypt("", "", ""), sensorName);
                    CollectorError.addError(CollectorError.TYPE.ERROR_SENSOR, msg);
                }
            }

            // Each key missing from the map adds a missing-sensor error. For example, a device
            // without a gravity sensor registers two sensors and logs one such error.
            for (String sensor : sensorsNeeded) {
                List<String> sl = new ArrayList<>(sensorMap.keySet());
                if (!sl.contains(sensor)) {
                    String msg = String.format(StringDecryptor.decrypt("", "", ""), sensor);
                    CollectorError.addError(CollectorError.TYPE.ERROR_SENSOR, msg);
                }
            }
            return holder;
        }catch(Exception e){
            // Any exception makes the method return null, so callers must handle a null holder;
            // unregisterSensors accepts null.
            e.printStackTrace();
            return null;
        }
    }

    public static void unregisterSensors(SensorHolder holder) {
        try {
            // The fields are set to null after unregistering, so repeated calls on the same holder
            // do nothing.
            if (holder != null && holder.sensorManager != null && holder.listener != null) {
                holder.sensorManager.unregisterListener(holder.listener);
                holder.sensorManager = null;
                holder.listener = null;
            }
        }catch(Throwable ignore){

        }
    }

}
