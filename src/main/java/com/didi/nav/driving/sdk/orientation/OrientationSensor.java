/*
 * Combines two inputs in one process-wide instance. The device rotation angle from
 * OrientationEventListener is kept in lastOrientation. Orientation-sensor readings are smoothed,
 * rotated when the screen is landscape, and sent to every registered OrientationCallback. The
 * first addListener starts both inputs and the removeListener that empties the list stops them.
 * stop clears all listeners, stops both inputs and drops the singleton, so the next getInstance
 * builds a new one.
 */
package com.didi.nav.driving.sdk.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class OrientationSensor extends OrientationEventListener implements SensorEventListener {

    private List<OrientationCallback> listeners;
    private static OrientationSensor instance;
    /**
     * Smoothed azimuth carried between sensor events; it starts at 0.
     */
    private float azimuth;
    private Context context = null;
    /**
     * Last valid device rotation in degrees; it stays 0 until onOrientationChanged reports a
     * non-negative angle.
     */
    private int lastOrientation;

    private OrientationSensor(Context context) {
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        listeners = new ArrayList<OrientationCallback>();
        this.context = context;
    }

    /**
     * The context is used only when a new instance is created; later calls return the existing
     * instance and ignore their argument.
     */
    public static OrientationSensor getInstance(Context context) {
        if (instance == null)
            instance = new OrientationSensor(context);
        return instance;
    }

    public void stop() {
        listeners.clear();
        try {
            disable();
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
            if (!sensors.isEmpty()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
        // With context and instance cleared, this object should not be reused after stop; callers
        // get a fresh one from getInstance.
        context = null;
        instance = null;
    }

    public void addListener(OrientationCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Only the change from zero to one listener starts the rotation listener and the
            // sensor; any exception raised while starting is caught and ignored.
            if (listeners.size() == 1) {
                try {
                    enable();
                    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_UI);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void removeListener(OrientationCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
            // Mirrors addListener: only removing the last listener stops both inputs.
            if (listeners.isEmpty()) {
                try {
                    disable();
                    SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
                    if (!sensors.isEmpty()) {
                        sensorManager.unregisterListener(this);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float azimuth = sensorEvent.values[0];
            float currentPitch = sensorEvent.values[1];
            float currentRoll = sensorEvent.values[2];
            // A reading of exactly 0 is dropped without touching the stored azimuth or notifying
            // anyone.
            if (azimuth == 0)
                return;
            // A jump of more than 30 degrees resets the stored value and skips this event; for
            // example, stored 350 and new 10 differ by 340, so 10 is stored and no callback fires.
            if (Math.abs(this.azimuth - azimuth) > 30) {
                this.azimuth = azimuth;
                return;
            }
            // Smaller changes are averaged with the stored value; for example, stored 100 and new
            // 110 give 105, which is then delivered.
            this.azimuth = (azimuth + this.azimuth) / 2;

            float currentAzimuth = this.azimuth;
            boolean landscape;
            try {
                landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            } catch (Exception e1) {
                landscape = false;
            }

            // The rotation used here is the latest one saved by onOrientationChanged, not one
            // taken from this sensor event.
            int orientation = this.lastOrientation;
            try {
                // Only landscape screens are rotated; for example, rotation 90 with azimuth 100
                // gives (100 + 270) % 360 = 10. Rotations from 315 through 45 leave the value
                // unchanged.
                if (landscape) {
                    if (orientation > 45 && orientation <= 135) {
                        currentAzimuth = (currentAzimuth + 270) % 360;
                    } else if (orientation > 135 && orientation <= 225) {
                        currentAzimuth = (currentAzimuth + 180) % 360;
                    } else if (orientation > 225 && orientation < 315) {
                        currentAzimuth = (currentAzimuth + 90) % 360;
                    }
                }
                // Iterating a copy lets a callback add or remove listeners during dispatch without
                // a ConcurrentModificationException.
                ArrayList<OrientationCallback> currentListeners = new ArrayList<OrientationCallback>(listeners);
                for (OrientationCallback listener : currentListeners) {
                    if (listener != null) {
                        listener.onAzimuthChanged(currentAzimuth, currentPitch, currentRoll);
                    }
                }
            } catch (OutOfMemoryError e) {
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when it cannot tell the
        // rotation, for example when the device lies flat; this keeps the last valid angle
        // instead.
        if (orientation >= 0) {
            this.lastOrientation = orientation;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
