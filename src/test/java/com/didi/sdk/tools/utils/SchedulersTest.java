/*
 * Checks that executeOnDiskIO and executeOnDiskIODelay run their task on a thread whose name
 * starts with "kf-io-", and that the delayed form waits at least the given time. Each disk IO test
 * blocks on a one-count CountDownLatch for at most 5 seconds, so a task that never runs fails the
 * test instead of hanging it. The last test starts a 1000 ms countdown with 500 ms ticks on the
 * Robolectric main looper and reads isRunning before and after advancing it.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The disk IO members the program calls: executeOnDiskIO hands the task to the disk IO pool,
 * executeOnDiskIODelay runs it there after the delay. Also the countdown timer's running state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SchedulersTest {

    @Test
    public void executeOnDiskIoRunsTheTaskOnTheDiskIoPool() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        Schedulers.executeOnDiskIO(() -> {
            thread.set(Thread.currentThread().getName());
            ran.countDown();
        });
        // await returns false if the task has not counted down within 5 seconds, which fails the
        // assertion.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The thread name doubles as the failure message, so a wrong pool shows where the task
        // actually ran.
        assertTrue(thread.get(), thread.get().startsWith("kf-io-"));
    }

    @Test
    public void executeOnDiskIoDelayWaitsForTheDelay() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        AtomicLong at = new AtomicLong();
        AtomicReference<String> thread = new AtomicReference<>();
        // The start time is taken before scheduling, so the measured gap can only overstate the
        // delay. A task run at start+300 passes; one at start+299 fails.
        long start = System.currentTimeMillis();
        Schedulers.executeOnDiskIODelay(() -> {
            at.set(System.currentTimeMillis());
            thread.set(Thread.currentThread().getName());
            ran.countDown();
        }, 300L);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue("ran after " + (at.get() - start) + "ms", at.get() - start >= 300);
        assertEquals(true, thread.get().startsWith("kf-io-"));
    }

    @Test
    public void countdownIsNotRunningOnceItHasFinished() {
        CountdownTimer timer = new CountdownTimer(1000L, 500L) {
            @Override
            protected void onFinish() {
            }

            @Override
            protected void onTick(long millisUntilFinished) {
            }
        }.start();
        assertTrue(timer.isRunning());
        // Advancing the paused main looper by 2 seconds covers the 1000 ms countdown twice over,
        // so the timer must no longer report running.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(timer.isRunning());
    }
}
