/*
 * Stand-in for the map SDK's navigation session helper (com.didi.map.common.utils, not in the
 * first commit): one session id per process and a request sequence number that counts up.
 */
package com.didi.map.common.utils;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionUtils {
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static final AtomicInteger SEQ = new AtomicInteger();

    public static int getSeq() {
        return SEQ.incrementAndGet();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
