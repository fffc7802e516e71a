package com.didi.sdk.foundation.net;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Cancels sent requests by the handle {@link NetManager#send} returned: the answer of a canceled
 * request reaches no callback.
 */
public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    /**
     * Weak keys drop a canceled handle once nothing holds the request. Synchronized because cancel
     * runs on callers' threads and isCanceled on network threads.
     */
    private final Map<Object, Boolean> canceled = Collections.synchronizedMap(new WeakHashMap<>());

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /** A null handle is ignored. */
    public void cancel(Object request) {
        if (request != null) {
            canceled.put(request, Boolean.TRUE);
        }
    }

    public boolean isCanceled(Object request) {
        // Requests compare by identity, so only the very handle that was sent matches.
        return request != null && canceled.containsKey(request);
    }
}
