/*
 * Static angle helpers in degrees for map headings.
 */
package com.didi.hawiinav.camera;

import com.didi.map.outer.model.LatLng;

public class GeoMath {
    /**
     * Uses the longitude and latitude differences as flat x and y, so due east gives 90, due north
     * 0 and due west −90; results are not normalised to 0–360. A null point gives 0.
     */
    public static float bearing(LatLng from, LatLng to)
    {
        if (from == null || to == null) {
            return 0;
        } else {
            double px = to.longitude;
            double py = to.latitude;
            double dx = px -from.longitude;
            double dy = py - from.latitude;
            double a = Math.atan2(dy, dx);
            return (float)(90.0D - a / 3.141592653589793D * 180.0D);
        }
    }

    /**
     * Wraps src − dst once into −180 to 180; e.g. 350 − 10 = 340 becomes −20.
     */
    public static float angleDelta(float src, float dst)
    {
        float delta = src - dst;
        if (delta < -180.0D) {
            delta += 360.0F;
        }
        if (delta > 180.0D) {
            delta -= 360.0F;
        }
        return delta;
    }
}
