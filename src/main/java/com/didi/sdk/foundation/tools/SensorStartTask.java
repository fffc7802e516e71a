/*
 * Performs the registration behind AccelerometerSensor.start. Under the owner's lock it marks the
 * owner running. Then, for the accelerometer, orientation and pressure types, it takes the first
 * sensor the SensorManager lists and registers the matching listener at normal delay. A type with
 * no sensor is skipped, so its fields keep their current values, while running is still set true.
 */
package com.didi.sdk.foundation.tools;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.List;

class SensorStartTask implements Runnable {
    final AccelerometerSensor owner;

    SensorStartTask(AccelerometerSensor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.lock.lock();
            owner.running = true;
            Log.d("AccelerometerSensor", "====== start ======");
            List<Sensor> sensors = owner.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            // A null or empty list means the device reports no sensor of this type.
            if (sensors != null && sensors.size() > 0) {
                Sensor sensor = sensors.get(0);
                owner.sensorManager.registerListener(owner.listenerOne, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            sensors = owner.sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (sensors != null && sensors.size() > 0) {
                Sensor sensor = sensors.get(0);
                owner.sensorManager.registerListener(owner.listenerTwo, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            sensors = owner.sensorManager.getSensorList(Sensor.TYPE_PRESSURE);
            if (sensors != null && sensors.size() > 0) {
                Sensor sensor = sensors.get(0);
                owner.sensorManager.registerListener(owner.listenerThree, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } finally {
            owner.lock.unlock();
        }
    }
}
