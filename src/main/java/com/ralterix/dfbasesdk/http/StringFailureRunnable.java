/*
 * Reports a network failure to the string callback as onError with code 1 and the exception's
 * message.
 */
package com.ralterix.dfbasesdk.http;

import java.io.IOException;

class StringFailureRunnable implements Runnable {

    final StringResultCallback callback;

    final IOException exception;

    StringFailureRunnable(StringResultCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.onError(1, exception.getMessage());
    }
}
