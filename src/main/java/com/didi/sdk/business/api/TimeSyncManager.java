package com.didi.sdk.business.api;

/**
 * The time requests are stamped with.
 */
public final class TimeSyncManager {
    private static final TimeSyncManager INSTANCE = new TimeSyncManager();

    private TimeSyncManager() {
    }

    public static TimeSyncManager getInstance() {
        return INSTANCE;
    }

    /** A moment in whole seconds. */
    public static final class ServerTime {
        private final long seconds;

        ServerTime(long seconds) {
            this.seconds = seconds;
        }

        public long getSeconds() {
            return seconds;
        }
    }

    /** The time now, by the device's clock. */
    public ServerTime getServerTime() {
        // This is the device clock; nothing here syncs it with a server. E.g. 1700000000123 ms
        // gives 1700000000 s.
        return new ServerTime(System.currentTimeMillis() / 1000L);
    }
}
