package com.didichuxing.map.maprouter.sdk.base;

/**
 * The signed-in driver, for the router's requests.
 */
public class MapRouterDriverInfo {

    public String driverId;
    public String token;
    public String phone;

    /**
     * Values are stored as given, nulls included, and the fields stay public and mutable.
     */
    public MapRouterDriverInfo(String driverId, String token, String phone) {
        this.driverId = driverId;
        this.token = token;
        this.phone = phone;
    }
}
