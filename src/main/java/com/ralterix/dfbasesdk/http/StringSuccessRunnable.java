/*
 * Delivers the already-read response body string to the callback's onSuccess.
 */
package com.ralterix.dfbasesdk.http;

class StringSuccessRunnable implements Runnable {

    final StringResultCallback callback;

    final String body;

    StringSuccessRunnable(StringResultCallback callback, String body) {
        this.callback = callback;
        this.body = body;
    }

    @Override
    public void run() {
        callback.onSuccess(body);
    }
}
