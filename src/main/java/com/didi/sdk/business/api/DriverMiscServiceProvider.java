package com.didi.sdk.business.api;

/**
 * Contract of the driver side's miscellaneous services that the program registers in the service
 * registry; its members are those of {@link cx}.
 */
public interface DriverMiscServiceProvider {
}
