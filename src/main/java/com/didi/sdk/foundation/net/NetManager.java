package com.didi.sdk.foundation.net;

/**
 * Sends requests of the program's API through {@link NetClient}; callers keep the returned handle.
 */
public final class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /** Sends the request; the callback may be null. Returns the request as its handle. */
    public Object send(NetRequest request, NetCallback<?> callback) {
        // Same path as RequestDispatcher. Keep the returned request to cancel it through
        // RequestManager.
        return NetClient.getInstance().send(request, callback);
    }
}
