/*
 * Receives pressure events registered by SensorStartTask and stores values[0], the single pressure
 * reading, in the owner's sensorThreeValue, replacing the previous one; accuracy changes are
 * ignored.
 */
package com.didi.sdk.foundation.tools;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class SensorThreeListener implements SensorEventListener {
    final AccelerometerSensor owner;

    SensorThreeListener(AccelerometerSensor owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        owner.sensorThreeValue = event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
