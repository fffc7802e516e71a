package com.didi.nav.sdk.driver.utils;

import com.didi.common.navigation.data.RouteRequest;

public class LocationUtils {

    private LocationUtils() {
    }

    /** A location with a usable latitude and longitude. */
    public static boolean isValid(RouteRequest location) {
        // The same coordinate check as DriverLocationFilter, on the request's own fields. A null
        // request is invalid.
        return location != null && !CoordinateUtils.isInvalid(location.latitude)
                && !CoordinateUtils.isInvalid(location.longitude);
    }
}
