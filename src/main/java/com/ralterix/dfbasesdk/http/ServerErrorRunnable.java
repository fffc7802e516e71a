/*
 * Reports a non-2xx HTTP response to the callback as onError with code 2.
 */
package com.ralterix.dfbasesdk.http;

class ServerErrorRunnable implements Runnable {

    final BaseResultCallback callback;

    ServerErrorRunnable(BaseResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(2, "server error");
    }
}
