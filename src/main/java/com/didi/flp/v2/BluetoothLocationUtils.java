package com.didi.flp.v2;

import android.location.Location;
import android.os.Bundle;

/**
 * Reads the bluetooth-beacon marks that the location provider puts in a fix's extras.
 */
public class BluetoothLocationUtils {
    public static final String EXTRA_SOURCE = "bluetooth_source";

    public static boolean isValid(Location location) {
        Bundle extras = location.getExtras();
        // Needs a positive source plus nonzero latitude and longitude. A fix exactly on the
        // equator or the prime meridian is rejected.
        return extras != null && extras.getInt(EXTRA_SOURCE, 0) > 0
                && location.getLongitude() != 0 && location.getLatitude() != 0;
    }

    public static int getBluetoothSource(Location location) {
        Bundle extras = location.getExtras();
        // Returns 0 when there are no extras or the key is missing.
        return extras == null ? 0 : extras.getInt(EXTRA_SOURCE, 0);
    }
}
