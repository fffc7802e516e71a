/*
 * Stand-in for the risk video SDK's config: the gateway host, the one given or the setting
 * "driver.server.host" (the SDK reads it as its debug host).
 */
package com.didichuxing.divideo;

public final class DiVideoConfig {
    private static volatile String host;

    private DiVideoConfig() {
    }

    public static void setHost(String value) {
        host = value;
    }

    public static String getDebugHost() {
        return host != null ? host : System.getProperty("driver.server.host");
    }

    public static boolean isDebug() {
        String debugHost = getDebugHost();
        return debugHost != null && !debugHost.isEmpty();
    }
}
