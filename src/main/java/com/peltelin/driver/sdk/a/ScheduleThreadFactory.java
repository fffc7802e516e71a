/*
 * Names pool threads "ScheduleHelper, THREAD_FACTORY #n", with n counting up from 1 per factory;
 * the atomic counter keeps the numbers unique even when threads are created concurrently.
 */
package com.peltelin.driver.sdk.a;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class ScheduleThreadFactory implements ThreadFactory {

    private final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "ScheduleHelper, THREAD_FACTORY #" + threadCounter.getAndIncrement());
    }
}
