/*
 * Reports a non-2xx HTTP response to the string callback as onError with code 2.
 */
package com.ralterix.dfbasesdk.http;

class StringServerErrorRunnable implements Runnable {

    final StringResultCallback callback;

    StringServerErrorRunnable(StringResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(2, "server error");
    }
}
