/*
 * Callback pair for location consumers; LocateProxyListener may pass a null location to
 * onLocationChanged.
 */
package com.peltelin.driver.sdk.location;

public interface LocationListener {
    void onLocationChanged(MvpLocation location);
    void onLocateFrequencyChanged(String name, int frequency, String message);
}
