package com.peltelin.driver.sdk.log;

import android.content.Intent;

/**
 * Runs {@link LogWriter#handleIntent(Intent)} on the writer thread and prints
 * any failure instead of letting it escape.
 */
final class LogIntentTask implements Runnable {
    final Intent intent;

    LogIntentTask(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public void run() {
        // Any Throwable is caught so that no failure from one request escapes the executor's
        // thread; the next queued request still runs.
        try {
            LogWriter.handleIntent(intent);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
