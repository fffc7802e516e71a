package com.didi.sdk.business.api;

import android.app.Activity;
import android.location.Location;

import com.didichuxing.foundation.factory.ServiceLoader;

/**
 * The driver's location, from the registered {@link DriverLocationServiceProvider}.
 */
public final class LocationService {
    private static final LocationService INSTANCE = new LocationService();

    private DriverLocationServiceProvider provider;

    private LocationService() {
    }

    public static LocationService getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up once and kept. While the lookup yields null, it is retried on every call.
     */
    private synchronized DriverLocationServiceProvider provider() {
        if (provider == null) {
            provider = ServiceLoader.load(DriverLocationServiceProvider.class).first();
        }
        return provider;
    }

    public String getCityId() {
        return provider().getCityId();
    }

    /**
     * Latitude and longitude are read in separate calls, so an update between them can mix two
     * fixes. getLastLocation gives one fix.
     */
    public double getLatitude() {
        return provider().getLatitude();
    }

    public double getLongitude() {
        return provider().getLongitude();
    }

    public Location getLastLocation() {
        return provider().getLastLocation();
    }

    public int getToggleState() {
        return provider().getToggleState();
    }

    public void ensureEnabled(Activity activity, Runnable onFailure) {
        provider().ensureEnabled(activity, onFailure);
    }
}
