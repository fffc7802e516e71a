package com.didi.common.map;

import android.content.Context;

/**
 * Whether a vendor's map can run on this device: 0 when it can, otherwise a reason code. The
 * DiDi map runs everywhere; the Google and Tencent maps need their vendor's services, which are
 * not present here.
 */
public final class MapAvailabilityChecker {

    public static final int AVAILABLE = 0;
    public static final int SERVICE_MISSING = 1;

    private MapAvailabilityChecker() {
    }

    public static int checkAvailability(Context context, MapVendor vendor) {
        // Every other vendor, and null, yields SERVICE_MISSING.
        if (vendor == MapVendor.DIDI || vendor == MapVendor.DMAP_ONLY) {
            return AVAILABLE;
        }
        return SERVICE_MISSING;
    }
}
