package com.didi.map.sug.utils;

import android.content.Context;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;

public final class LocationUtils {

    private LocationUtils() {
    }

    /** The last location the location client knows, or null. */
    public static DIDILocation getCurrentLocation(Context context) {
        // A null context returns null, the same as no known location, so callers need only one
        // null check.
        if (context == null) {
            return null;
        }
        return LocationClient.getInstance(context).getLastKnownLocation();
    }
}
