/*
 * Reports a network failure to the callback as onError with code 1 and the exception's message.
 */
package com.ralterix.dfbasesdk.http;

import java.io.IOException;

class FailureRunnable implements Runnable {

    final BaseResultCallback callback;

    final IOException exception;

    FailureRunnable(BaseResultCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.onError(1, exception.getMessage());
    }
}
