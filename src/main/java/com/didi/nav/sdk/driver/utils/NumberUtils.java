package com.didi.nav.sdk.driver.utils;

public class NumberUtils {

    private NumberUtils() {
    }

    public static boolean isZero(double value) {
        // Below 1e-6 in absolute value. For a coordinate that is about 0.1 m around zero.
        return Math.abs(value) < 1e-6;
    }
}
