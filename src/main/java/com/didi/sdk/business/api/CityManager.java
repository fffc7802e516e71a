package com.didi.sdk.business.api;

/**
 * The city the driver is in, from {@link LocationService}.
 */
public final class CityManager {
    private static final CityManager INSTANCE = new CityManager();

    private CityManager() {
    }

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        // Nothing is kept here; every call passes on LocationService's current answer.
        return LocationService.getInstance().getCityId();
    }
}
