package com.didi.sdk.business.api;

/**
 * The time requests are stamped with, from {@link TimeSyncManager}.
 */
public final class ServerTimeApi {
    private static final ServerTimeApi INSTANCE = new ServerTimeApi();

    private ServerTimeApi() {
    }

    public static ServerTimeApi getInstance() {
        return INSTANCE;
    }

    /** Gives the current time in whole seconds. */
    public interface TimeProvider {
        long getCurrentSeconds();
    }

    public TimeProvider getTimeProvider() {
        // The time is read each time the provider is asked, not when it was handed out.
        return () -> TimeSyncManager.getInstance().getServerTime().getSeconds();
    }
}
