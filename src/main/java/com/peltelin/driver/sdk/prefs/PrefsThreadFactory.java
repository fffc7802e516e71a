package com.peltelin.driver.sdk.prefs;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A thread factory that is used to create a thread for executing preferences task.
 */
final class PrefsThreadFactory implements ThreadFactory {

    /**
     * Starts at 1, so the first thread is named with suffix 1.
     */
    private final AtomicLong threadCounter = new AtomicLong(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "SharedPreferencesRepository#" + threadCounter.getAndIncrement());
    }
}
