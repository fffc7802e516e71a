package com.didi.common.config;

import android.content.Context;

import com.didi.common.map.MapVendor;

/**
 * Map settings of the host app.
 */
public final class MapConfig {

    private MapConfig() {
    }

    /**
     * Whether the app runs on the DiDi map even where a Google map was asked for: true when the
     * app's vendor resolution turns a Google request into DIDI.
     */
    public static boolean isDidiMapEnabled(Context context) {
        // Only the resolution of a GOOGLE request is consulted; other requested vendors play no
        // part.
        return MapVendorResolver.resolveVendor(MapVendor.GOOGLE, context) == MapVendor.DIDI;
    }
}
