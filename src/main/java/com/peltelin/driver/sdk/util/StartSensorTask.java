/*
 * Background task that, under PushStatusManager's lock, registers each of its three listeners with
 * the first sensor the system lists for that type, at normal delay. A type with no sensor is
 * skipped without error.
 */
package com.peltelin.driver.sdk.util;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.peltelin.driver.sdk.log.AppLogger;

import java.util.List;

class StartSensorTask implements Runnable {

    final PushStatusManager owner;

    StartSensorTask(PushStatusManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Taken before the flag check so stopAcquiring cannot run between the check and the
            // registrations.
            owner.lock.lock();
            // The flag is set by startAcquiring, even when the device has none of these sensors; a
            // stop since then has cleared it.
            if (!owner.acquiring) {
                return;
            }
            AppLogger.getInstance().debug("=====startAcquireAccelerometer ==");
            List<Sensor> accelerometerSensors = owner.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (null != accelerometerSensors && accelerometerSensors.size() > 0) {
                Sensor sensor = accelerometerSensors.get(0);
                owner.sensorManager.registerListener(owner.accelerometerListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

            // TYPE_ORIENTATION, not a gyroscope type, is what feeds gyroscopeListener and so the
            // gyroX to gyroZ readings.
            List<Sensor> gyroscopeSensors = owner.sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (null != gyroscopeSensors && gyroscopeSensors.size() > 0) {
                Sensor sensor = gyroscopeSensors.get(0);
                owner.sensorManager.registerListener(owner.gyroscopeListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }

            List<Sensor> pressureSensors = owner.sensorManager.getSensorList(Sensor.TYPE_PRESSURE);
            if (null != pressureSensors && pressureSensors.size() > 0) {
                Sensor sensor = pressureSensors.get(0);
                owner.sensorManager.registerListener(owner.pressureListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        } finally {
            // Released in finally so an exception from the sensor service cannot leave
            // stopAcquiring blocked on the lock.
            owner.lock.unlock();
        }
    }
}
