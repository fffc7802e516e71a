/*
 * Keeps one process-wide instance holding the latest accelerometer, orientation and pressure
 * values. The start method passes a SensorStartTask to Schedulers.executeOnDiskIO, and that task
 * registers the three listener fields with the system SensorManager. Each listener then writes its
 * event values straight into this instance's fields, which the getters read. The stop method
 * unregisters all three listeners. Both stop and the start task hold the same lock while they
 * change registration and the running flag.
 */
package com.didi.sdk.foundation.tools;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.didi.sdk.tools.utils.Schedulers;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton that caches the latest accelerometer, orientation and pressure readings.
 */
public final class AccelerometerSensor {

    /**
     * Fair lock, so waiting threads acquire it in the order they asked for it.
     */
    final ReentrantLock lock = new ReentrantLock(true);

    final SensorEventListener listenerOne = new SensorOneListener(this);
    final SensorEventListener listenerTwo = new SensorTwoListener(this);
    final SensorEventListener listenerThree = new SensorThreeListener(this);

    final SensorManager sensorManager = (SensorManager) SpiDepsApi.getAppContext()
            .getSystemService(Context.SENSOR_SERVICE);

    /**
     * Written by SensorOneListener; these read 0 before the first event and keep their last value
     * after stop.
     */
    float sensorOneX;
    float sensorOneY;
    float sensorOneZ;

    float sensorTwoX;
    float sensorTwoY;
    float sensorTwoZ;

    float sensorThreeValue;

    /**
     * Set true inside the start task, not by start itself, so isRunning may still return false
     * just after start returns.
     */
    volatile boolean running;

    private AccelerometerSensor() {
    }

    private static final class InstanceHolder {
        static final AccelerometerSensor instance = new AccelerometerSensor();
    }

    public static AccelerometerSensor getInstance() {
        return InstanceHolder.instance;
    }

    public float getSensorOneX() {
        return sensorOneX;
    }

    public float getSensorOneY() {
        return sensorOneY;
    }

    public float getSensorOneZ() {
        return sensorOneZ;
    }

    public float getSensorTwoX() {
        return sensorTwoX;
    }

    public float getSensorTwoY() {
        return sensorTwoY;
    }

    public float getSensorTwoZ() {
        return sensorTwoZ;
    }

    public float getSensorThreeValue() {
        return sensorThreeValue;
    }

    public void start() {
        Schedulers.executeOnDiskIO(new SensorStartTask(this));
    }

    public void stop() {
        try {
            lock.lock();
            running = false;
            Log.d("AccelerometerSensor", "====== stop ======");
            try {
                // Each unregister call is wrapped separately, so an exception from one does not
                // skip the remaining listeners.
                sensorManager.unregisterListener(listenerOne);
            } catch (Exception e) {
                // ignore
            }

            try {
                sensorManager.unregisterListener(listenerTwo);
            } catch (Exception e) {
                // ignore
            }

            try {
                sensorManager.unregisterListener(listenerThree);
            } catch (Exception e) {
                // ignore
            }
        } finally {
            lock.unlock();
        }
    }

    public boolean isRunning() {
        return running;
    }
}
