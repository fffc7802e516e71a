/*
 * Sensor callback that copies the three values of each event into PushStatusManager's gyroX, gyroY
 * and gyroZ; StartSensorTask registers it on an orientation-type sensor. Accuracy changes are
 * ignored.
 */
package com.peltelin.driver.sdk.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class GyroscopeListener implements SensorEventListener {

    final PushStatusManager owner;

    GyroscopeListener(PushStatusManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        owner.gyroX = event.values[0];
        owner.gyroY = event.values[1];
        owner.gyroZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
