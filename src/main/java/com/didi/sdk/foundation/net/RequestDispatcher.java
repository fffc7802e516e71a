package com.didi.sdk.foundation.net;

/**
 * Sends the order flow's requests through {@link NetClient}.
 */
public final class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public Object send(NetRequest request, NetCallback<?> callback) {
        // Same as NetManager.send; the returned request is the handle cancel takes.
        return NetClient.getInstance().send(request, callback);
    }
}
