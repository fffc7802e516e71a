/*
 * Stand-in for the map SDK's angle helper (com.didi.map.common.utils, not in the first commit): an
 * angle difference brought into -180..180 degrees.
 */
package com.didi.map.common.utils;

public class AngleUtil {
    public static float normalizeAngle(float degrees) {
        float a = degrees % 360f;
        if (a > 180f) {
            a -= 360f;
        } else if (a < -180f) {
            a += 360f;
        }
        return a;
    }
}
