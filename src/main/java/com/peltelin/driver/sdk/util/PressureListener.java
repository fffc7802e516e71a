/*
 * Sensor callback that stores the first value of each event in PushStatusManager.pressure, read by
 * getPressure; accuracy changes are ignored.
 */
package com.peltelin.driver.sdk.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class PressureListener implements SensorEventListener {

    final PushStatusManager owner;

    PressureListener(PushStatusManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        owner.pressure = event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
