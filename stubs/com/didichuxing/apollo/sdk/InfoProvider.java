/*
 * Stand-in for the Apollo toggle SDK: who and where the device is, sent with each toggle fetch.
 */
package com.didichuxing.apollo.sdk;

public interface InfoProvider {
    String getUid();

    String getToken();

    String getLatitude();

    String getLongitude();

    String getCityId();

    String getCachedCityId();

    String getLocatorId();

    String getDefaultValue();
}
