/*
 * Singleton that collects the latest accelerometer, orientation and pressure readings into plain
 * float fields, written by the three listener objects it creates and read through the getters.
 * startAcquiring sets the acquiring flag and hands registration to a StartSensorTask on a
 * background thread; stopAcquiring clears the flag and unregisters. Both the task and
 * stopAcquiring hold the fair ReentrantLock, so a flag check and the registrations that follow it
 * never interleave with a stop.
 */
package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.a.ScheduleHelper;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 该类管理传感器数据的采集
 */
public final class PushStatusManager {

    /**
     * Holder idiom: the instance, with its SensorManager lookup, is built on the first getInstance
     * call, and class initialization guarantees a single instance.
     */
    private static final class InstanceHolder {
        private static final PushStatusManager instance = new PushStatusManager();
    }

    /**
     * 重入锁
     */
    final ReentrantLock lock = new ReentrantLock(true);
    /**
     * 加速传感器的监听器
     */
    SensorEventListener accelerometerListener;
    /**
     * 方向传感器的监听器
     */
    SensorEventListener gyroscopeListener;
    /**
     * 气压传感器的监听器
     */
    SensorEventListener pressureListener;
    /**
     * 加速传感器的x方向
     */
    float accelX;

    /**
     * 加速传感器的y方向
     */
    float accelY;
    /**
     * 加速传感器的z方向
     */
    float accelZ;

    /**
     * 方向传感器的第一个值
     */
    float gyroX;

    /**
     * 方向传感器的第二个值
     */
    float gyroY;
    /**
     * 方向传感器的第三个值
     */
    float gyroZ;
    /**
     * 气压传感器的值
     */
    float pressure;

    /**
     * 系统传感器管理类
     */
    SensorManager sensorManager;


    private PushStatusManager() {
        accelerometerListener = new AccelerometerListener(this);
        gyroscopeListener = new GyroscopeListener(this);
        pressureListener = new PressureListener(this);
        sensorManager = (SensorManager) DriverApplication.getInstance()
                .getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
    }

    public static PushStatusManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取加速传感器的x方向
     *
     * @return
     */
    public float getAccelX() {
        // Readings are whatever the last event wrote, and stay 0 until a listener has received
        // one.
        return accelX;
    }

    public float getAccelY() {
        return accelY;
    }

    public float getAccelZ() {
        return accelZ;
    }

    public float getGyroX() {
        return gyroX;
    }

    public float getGyroY() {
        return gyroY;
    }

    public float getGyroZ() {
        return gyroZ;
    }

    public float getPressure() {
        return pressure;
    }

    /**
     * 是否在采集中(false 为未采集， true为在采集)
     */
    volatile boolean acquiring;

    /**
     * 开始采集
     */
    public void startAcquiring() {
        // Registration runs on a background thread; acquiring is set here, so a stop issued before
        // the task runs clears it and the task then registers nothing.
        acquiring = true;
        ScheduleHelper.getInstance().executeBackground(new StartSensorTask(this));
    }

    /**
     * 停止采集
     */
    public void stopAcquiring() {
        try {
            lock.lock();
            acquiring = false;
            AppLogger.getInstance().debug("=====stopAcquireAccelerometer ==");
            // Each unregister has its own try, so an exception from one still lets the other two
            // listeners be removed.
            try {
                sensorManager.unregisterListener(accelerometerListener);
            } catch (Exception e) {
            }
            try {
                sensorManager.unregisterListener(gyroscopeListener);
            } catch (Exception e) {
            }
            try {
                sensorManager.unregisterListener(pressureListener);
            } catch (Exception e) {
            }
        } finally {
            lock.unlock();
        }
    }

    public boolean isAcquiring() {
        // Reads the volatile flag without the lock; it can be true before the background
        // registration has happened.
        return acquiring;
    }
}
