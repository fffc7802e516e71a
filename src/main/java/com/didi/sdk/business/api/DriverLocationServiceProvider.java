package com.didi.sdk.business.api;

import android.app.Activity;
import android.location.Location;

/**
 * Contract of the driver's location that the program registers in the service registry.
 */
public interface DriverLocationServiceProvider {
    /** The city of the last location, or "" when none is known. */
    String getCityId();

    /**
     * When latitude and longitude must match, read both from one getLastLocation result, because
     * two separate calls may see different fixes.
     */
    double getLatitude();

    double getLongitude();

    /** The last location, or null when none is known. */
    Location getLastLocation();

    /** 0 location off, 1 on, 2 GPS only, 3 network only. */
    int getToggleState();

    /** Asks the user to turn location on; onFailure runs when it stays off. */
    void ensureEnabled(Activity activity, Runnable onFailure);
}
