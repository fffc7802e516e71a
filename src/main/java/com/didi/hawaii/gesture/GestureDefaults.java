/*
 * Shared gesture tuning values; the non-final statics are process-wide and can be changed.
 */
package com.didi.hawaii.gesture;

public final class GestureDefaults {
    /**
     * Passed to TapGestureDetector by GestureManager.applyThresholds; resetDefaults changes it to
     * 6.8.
     */
    static public float defaultSlop = 5.4f;
    static public final float defaultRadius = 20.f;
    static public final long defaultTapTimeout = 150L;
    static final String mMinSpan = "mMinSpan";
    static final String mSpanSlop = "mSpanSlop";

    static public int defaultPointerCount = 4;
    static public int defaultTimeout = 300;

    static public int defaultShoveThreshold = 4;
    static public int defaultSpanThreshold = 24;
    static public float defaultRotationThreshold = 30.8f;

    static public final float defaultScaleFactor = 1.5f;
    static public final float defaultDistanceThreshold = 20f;

    static public final float defaultMinScale = 1.0f;
    static public final float defaultMinFraction = 0.f;
    static public final float defaultSmoothing = 0.15f;
    static public final float defaultMaxVelocity = 512.f;


    /**
     * Overwrites three mutable defaults for every later reader in the process; GestureManager
     * calls it when its config has the new gestures disabled.
     */
    static void resetDefaults() {
        defaultSlop = 6.8f;
        defaultPointerCount = 400;
        defaultSpanThreshold = 160;
    }
}
