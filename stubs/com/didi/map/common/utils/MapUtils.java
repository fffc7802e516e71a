/*
 * Stand-in for the map SDK's map helper (com.didi.map.common.utils, not in the first commit): the
 * earth radius the engine turns ground distances into angles with.
 */
package com.didi.map.common.utils;

import android.content.Context;

public class MapUtils {
    /** The WGS84 equatorial radius in metres. */
    public static float getEarthRadius(Context context) {
        return 6378137f;
    }
}
