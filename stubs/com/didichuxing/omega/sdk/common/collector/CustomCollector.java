/*
 * Stand-in for the Omega tracking SDK: what the host tells it about the device and user.
 */
package com.didichuxing.omega.sdk.common.collector;

import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class CustomCollector {
    private CustomCollector() {
    }

    public static String getDidiDeviceId() {
        return OmegaConfig.DEVICE_ID;
    }

    /** The install's id. */
    public static String getDidiSuuid() {
        return OmegaSDK.getOmegaId();
    }

    public static String getCityId() {
        return String.valueOf(OmegaSDK.getCityId());
    }

    public static String getDailingCountryCode() {
        return com.didichuxing.omega.sdk.Omega.getDialingCountryCode();
    }
}
