package com.didi.unifylogin.base.net;

/**
 * Where the device is, sent with the requests that need it; the host supplies the values.
 */
public interface NetConfig {
    /**
     * Coordinates of the device, exactly as the host reports them.
     */
    double getLat();

    double getLng();

    int getCityId();

    int getAppId();

    /** The user's country (ISO code), or null when the host doesn't tell. */
    String getCountryCode();
}
