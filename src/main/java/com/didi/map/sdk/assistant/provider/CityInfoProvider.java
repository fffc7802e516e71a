/*
 * Supplies the current city's name, id and country code as strings.
 */
package com.didi.map.sdk.assistant.provider;

public interface CityInfoProvider {

    String getCityName();

    String getCityId();

    String getCountryCode();
}
