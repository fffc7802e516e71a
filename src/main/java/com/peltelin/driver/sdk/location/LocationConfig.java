/*
 * Shared location constants; DRIVER_KEY is the module key MvpLocateProxy passes to the location
 * client.
 */
package com.peltelin.driver.sdk.location;

public interface LocationConfig {
    boolean ENABLE_DEBUG = false;
    String DRIVER_KEY = "driver_key";
    RawCoordinateType DEFAULT_COORDINATE_TYPE = RawCoordinateType.GCJ_02;
}
