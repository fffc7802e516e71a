package com.didi.hawaii.mapsdkv2.jni;

/**
 * Linear interpolation helpers, done in Java here.
 */
public final class NativeMath {

    private NativeMath() {
    }

    /**
     * Not clamped: a fraction outside 0..1 extrapolates, so lerp(0, 10, 1.5) is 15.
     */
    public static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    public static double lerp(double from, double to, double fraction) {
        return from + (to - from) * fraction;
    }
}
