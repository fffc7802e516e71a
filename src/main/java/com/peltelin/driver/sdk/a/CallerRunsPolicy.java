/*
 * Runs a rejected task directly on the submitting thread, blocking the caller until it finishes.
 */
package com.peltelin.driver.sdk.a;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

final class CallerRunsPolicy implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        r.run();
    }
}
