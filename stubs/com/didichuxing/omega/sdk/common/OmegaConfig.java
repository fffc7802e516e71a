/*
 * Stand-in for the Omega tracking SDK: its settings.
 */
package com.didichuxing.omega.sdk.common;

public final class OmegaConfig {
    public static final String SDK_VERSION = "3.0.0-standin";
    public static volatile String OMEGA_OAID = "";
    public static volatile String CHANNEL = "";
    public static volatile String DEVICE_ID = "";
    public static volatile String APP_NAME = "";
    public static volatile String UPLOAD_HOST = "";
    public static volatile boolean DEBUG_MODEL = false;
    public static volatile boolean SWITCH_FULL_UI_AUTO_TRACKER = true;
    /** Events stored in one record before it is sent: each event is sent as it comes. */
    public static volatile int EVENT_SEND_QUEUE_MAX_NUMBER = 1;
    /** Milliseconds between two sends of the stored records. */
    public static volatile long SEND_EVENT_BACKEND_THREAD_RUN_INTERVAL = 30_000L;

    private OmegaConfig() {
    }
}
