/*
 * Sensor callback that copies the three values of each event into PushStatusManager's accelX,
 * accelY and accelZ fields, where the manager's getters read them; accuracy changes are ignored.
 */
package com.peltelin.driver.sdk.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class AccelerometerListener implements SensorEventListener {

    final PushStatusManager owner;

    AccelerometerListener(PushStatusManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        owner.accelX = event.values[0];
        owner.accelY = event.values[1];
        owner.accelZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
