/*
 * Stand-in for the Omega tracking SDK: facts of the device.
 */
package com.didichuxing.omega.sdk.common.collector;

public final class DeviceCollector {
    private DeviceCollector() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
