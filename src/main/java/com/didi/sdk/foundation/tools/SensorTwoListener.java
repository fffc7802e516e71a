/*
 * Receives orientation events registered by SensorStartTask and copies values[0..2] (azimuth,
 * pitch and roll) into the owner's sensorTwo X, Y and Z fields; accuracy changes are ignored.
 */
package com.didi.sdk.foundation.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class SensorTwoListener implements SensorEventListener {
    final AccelerometerSensor owner;

    SensorTwoListener(AccelerometerSensor owner) {
        this.owner = owner;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        owner.sensorTwoX = event.values[0];
        owner.sensorTwoY = event.values[1];
        owner.sensorTwoZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
