/*
 * Stand-in for the map SDK's angle helpers (com.didi.map.common.utils, not in the first commit): an
 * angle difference brought into -180..180 degrees.
 */
package com.didi.map.common.utils;

public class AngleUtils {
    public static double normalizeAngle(double degrees) {
        return AngleUtil.normalizeAngle((float) degrees);
    }
}
