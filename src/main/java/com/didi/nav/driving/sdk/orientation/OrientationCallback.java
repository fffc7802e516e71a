/*
 * Receives azimuth, pitch and roll from OrientationSensor, with azimuth rotated for landscape
 * screens.
 */
package com.didi.nav.driving.sdk.orientation;

public interface OrientationCallback {
    void onAzimuthChanged(float azimuth, float pitch, float roll);
}
