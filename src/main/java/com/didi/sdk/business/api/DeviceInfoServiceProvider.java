package com.didi.sdk.business.api;

/**
 * Contract of the device information that the program registers in the service registry; its
 * members are those of {@link DeviceInfoService}.
 */
public interface DeviceInfoServiceProvider {
}
