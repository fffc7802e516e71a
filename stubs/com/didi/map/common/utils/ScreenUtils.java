/*
 * Stand-in for the map SDK's screen helper (com.didi.map.common.utils, not in the first commit):
 * the display density.
 */
package com.didi.map.common.utils;

import android.content.Context;

public class ScreenUtils {
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
