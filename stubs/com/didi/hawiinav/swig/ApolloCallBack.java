/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): the callback through which the engine reads toggles; a registry hands out a pointer id. */
package com.didi.hawiinav.swig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ApolloCallBack {
    private static final AtomicLong NEXT = new AtomicLong(1);
    static final Map<Long, ApolloCallBack> REGISTRY = new ConcurrentHashMap<>();
    private final long cPtr = NEXT.getAndIncrement();

    public ApolloToggle getToggle(byte[] metricName) {
        return new ApolloToggle();
    }

    public static long getCPtr(ApolloCallBack obj) {
        if (obj == null) {
            return 0;
        }
        REGISTRY.put(obj.cPtr, obj);
        return obj.cPtr;
    }
}
