/*
 * Receives accelerometer events registered by SensorStartTask and copies values[0..2], the
 * acceleration along X, Y and Z, into the owning AccelerometerSensor, overwriting the previous
 * reading.
 */
package com.didi.sdk.foundation.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class SensorOneListener implements SensorEventListener {
    final AccelerometerSensor owner;

    SensorOneListener(AccelerometerSensor owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        owner.sensorOneX = event.values[0];
        owner.sensorOneY = event.values[1];
        owner.sensorOneZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
