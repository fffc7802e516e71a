package com.didi.nav.sdk.driver.utils;

/**
 * Checks of single coordinates.
 */
public class CoordinateUtils {

    private CoordinateUtils() {
    }

    /** A coordinate that is no place: not a number, infinite, out of range, or 0. */
    public static boolean isInvalid(double value) {
        // Near-zero counts as zero (NumberUtils.isZero), so a value like 0.0000005 is rejected as
        // well.
        return Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value) > 180 || NumberUtils.isZero(value);
    }
}
