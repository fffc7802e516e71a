/*
 * Turns orientation sensor readings into smoothed azimuth, pitch and roll updates for a set of
 * registered callbacks, with the azimuth shifted to match the screen in landscape. One shared
 * instance acts both as an OrientationEventListener, whose onOrientationChanged records the device
 * rotation in degrees, and as a SensorEventListener, whose onSensorChanged combines that rotation
 * with each sensor event. Adding the first callback enables both sources; removing the last one,
 * or calling release, disables them.
 */
package com.didi.common.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 对方向传感器的管理类
 */
public class OrientationManager extends OrientationEventListener implements SensorEventListener {

    private static OrientationManager instance;
    private List<OrientationCallback> listeners;

    /**
     * Azimuth from the previous averaged or reset reading; it starts at 0, so a first non-zero
     * reading more than 30 degrees away only seeds it.
     */
    private float lastAzimuth;
    /**
     * Last known device rotation in degrees as reported to onOrientationChanged.
     */
    private int orientation;
    private Context context = null;

    /**
     * Only the first context is kept until release. Later calls return the same instance and
     * supply a new context only if release cleared the previous one.
     */
    public static OrientationManager getInstance(Context context) {
        if (null == instance) {
            instance = new OrientationManager(context);
        } else if (null == instance.context) {
            instance.context = context;
        }
        return instance;
    }

    private OrientationManager(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        listeners = new ArrayList<>();

        this.context = context;
    }

    /**
     * release listener
     */
    public void release() {
        listeners.clear();
        try {
            this.disable();

            SensorManager sensorManager = (SensorManager) context.getSystemService(Context
                    .SENSOR_SERVICE);
            List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!list.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        // After release, context is null until getInstance supplies a new one. Until then the sensor
        // calls in addListener and removeListener throw inside their try blocks and are ignored.
        context = null;
    }

    public void addListener(OrientationCallback listener) {
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        // A size of 1 means this is the first callback, so both sources are started only once;
        // later additions just join the list.
        if (1 == listeners.size()) {
            try {
                this.enable();

                SensorManager sensorManager = (SensorManager) context.getSystemService(Context
                        .SENSOR_SERVICE);
                List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                if (!list.isEmpty()) {
                    // Only the first sensor of the orientation type is registered; if the device
                    // lists none, no azimuth updates reach the callbacks.
                    sensorManager.registerListener(this, list.get(0), SensorManager.SENSOR_DELAY_UI);
                }
            } catch (Exception e) {
            }
        }
    }

    public void removeListener(OrientationCallback listener) {
        if (!listeners.contains(listener)) {
            return;
        }
        listeners.remove(listener);
        // Sources stop only when the last callback leaves, mirroring the start in addListener.
        if (listeners.isEmpty()) {
            try {
                // unregister listener
                this.disable();
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context
                        .SENSOR_SERVICE);
                List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                if (!list.isEmpty()) {
                    sensorManager.unregisterListener(this);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        if (sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float curAzimuth = sensorEvent.values[0];
            float pitch = sensorEvent.values[1];
            float roll = sensorEvent.values[2];
            // A reading of exactly 0 is dropped without touching lastAzimuth.
            if (curAzimuth == 0) {
                return;
            }

            // Example: last 105 and current 140 differ by 35, so 140 is stored and no update is
            // sent. Readings on either side of north, such as 359 and 1, differ by 358 and are
            // handled the same way.
            if (Math.abs(lastAzimuth - curAzimuth) > 30) {
                // 变化过大，只记录新值，直接返回
                lastAzimuth = curAzimuth;
                return;
            }
            // Averages with the previous value: last 100 and current 110 give 105, which becomes
            // the new lastAzimuth, so each output also feeds the next average.
            float azimuth = (curAzimuth + lastAzimuth) / 2.0f;
            lastAzimuth = azimuth;
            boolean landscaped = false;
            try {
                // If context is null or the lookup fails, landscaped stays false and the azimuth
                // passes through unchanged.
                landscaped = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception e) {
            }
            float fixedAzimuth = azimuth;
            int curOrientation = orientation;
            try {
                if (landscaped) {
                    // Example at rotation 90 with azimuth 100: (100 + 270) % 360 = 10. Rotations
                    // up to 45 and from 315 upward fall through all branches and leave the azimuth
                    // as it is.
                    if (curOrientation > 45 && curOrientation <= 135) {
                        fixedAzimuth = (azimuth + 270) % 360;
                    } else if (curOrientation > 135 && curOrientation <= 225) {
                        fixedAzimuth = (azimuth + 180) % 360;
                    } else if (curOrientation > 225 && curOrientation < 315) {
                        fixedAzimuth = (azimuth + 90) % 360;
                    }
                }
                // Callbacks are iterated over a copy, so one that adds or removes listeners during
                // update does not disturb the loop.
                List<OrientationCallback> list = new ArrayList<>();
                list.addAll(listeners);
                for (OrientationCallback listener : list) {
                    if (null == listener) {
                        continue;
                    }
                    listener.update(fixedAzimuth, pitch, roll);
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onOrientationChanged(int orient) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat, so
        // negative values keep the last rotation.
        if (orient >= 0) {
            orientation = orient;
        }
    }

}
