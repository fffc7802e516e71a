package com.didi.sdk.business.api;

/**
 * The driver's working status as a number: STATUS_ONLINE while online, else STATUS_OFFLINE, read
 * from the registered online state provider.
 */
public final class DriverStatusApi {
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 1;

    private static final DriverStatusApi INSTANCE = new DriverStatusApi();

    private DriverStatusApi() {
    }

    public static DriverStatusApi getInstance() {
        return INSTANCE;
    }

    public int getStatus() {
        // There are only two states: anything other than online reads as STATUS_OFFLINE.
        return OnlineStateDispatcher.getInstance().isOnline() ? STATUS_ONLINE : STATUS_OFFLINE;
    }
}
