package com.peltelin.driver.sdk.util;

import android.content.Context;
import android.location.LocationManager;
import android.os.Environment;

/**
 * Device facts the program reads.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** Whether the app's storage can be written to now. */
    public static boolean isStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_UNKNOWN.equals(state);
    }

    /** Whether the system's GPS location provider is switched on. */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
