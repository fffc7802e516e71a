/*
 * Stand-in for the MAS traffic agent's settings: its periods and switches.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.config;

public final class AgentConstants {
    /** Milliseconds between two samples of the app's traffic. */
    public static long PERIOD = 60_000L;
    /** Milliseconds between two periodic reports. */
    public static long UPLOAD_PERIOD = 10 * 60_000L;
    /** Reports are sent at once on foreground, background and screen changes. */
    public static boolean IMMEDIATE_UPLOAD = true;
    /** The monitor samples again after each report. */
    public static boolean REFRESH_MONITOR = true;

    private AgentConstants() {
    }
}
