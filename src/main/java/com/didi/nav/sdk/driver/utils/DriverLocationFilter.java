package com.didi.nav.sdk.driver.utils;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

/**
 * Which of the driver's locations the order pages use.
 */
public class DriverLocationFilter {

    private DriverLocationFilter() {
    }

    public static boolean isValid(DIDILocation location) {
        // A location is dropped if it is null or not effective, or if a coordinate is NaN,
        // infinite, beyond 180 or near zero.
        return location != null && location.isEffective() && !CoordinateUtils.isInvalid(location.getLatitude())
                && !CoordinateUtils.isInvalid(location.getLongitude());
    }
}
