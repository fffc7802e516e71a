/*
 * Heading math for the sliding marker: a bearing between two points in degrees, and helpers that
 * keep a turn on its short way round.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.outer.model.LatLng;

public class HeadingUtils {
    public static float bearingBetween(LatLng startPt, LatLng endPt) {
        float res;

        if ((null == startPt) || (null == endPt)) {
            res = 0;
        } else {
            // Planar atan2 of the latitude and longitude deltas, subtracted from 90: due north
            // gives 0, due east 90, due west -90; a null point gives 0.
            float theta = (float) (90 - (Math.atan2(endPt.latitude - startPt.latitude,
                    endPt.longitude - startPt.longitude) / Math.PI * 180));
            res = theta;
        }

        return res;
    }

    public static float angleDelta(float oldAngle, float newAngle) {
        // One 360 wrap each way: old 350, new 10 gives 340, then -20; old 10, new 350 gives 20.
        float delta = oldAngle - newAngle;
        if (delta < -180) {
            delta += 360;
        }
        if (delta > 180) {
            delta -= 360;
        }
        return delta;
    }

    public static float closestAngle(float oldAngle, float newAngle) {
        float delta = oldAngle - newAngle;
        // Old 350, new 10: delta 340, so 370 is returned and the turn 350 to 370 is 20 degrees.
        if (delta > 180) {
            return newAngle + 360;
        }
        return newAngle;
    }
}
