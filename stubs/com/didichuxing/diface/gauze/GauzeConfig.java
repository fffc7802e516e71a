/*
 * Stand-in for the mask-check SDK's GauzeConfig: its gateway host, the setting
 * "driver.server.host" unless one is given.
 */
package com.didichuxing.diface.gauze;

public final class GauzeConfig {
    private static volatile String customHost;

    private GauzeConfig() {
    }

    public static void setCustomHost(String host) {
        customHost = host;
    }

    public static String getCustomHost() {
        return customHost != null ? customHost : System.getProperty("driver.server.host");
    }

    public static boolean isCustomHostEnabled() {
        String host = getCustomHost();
        return host != null && !host.isEmpty();
    }
}
