/*
 * Runnable that calls onStop on its requester with a null first argument and the string "90000",
 * computed as 90 * 1000.
 */
package com.didi.hawiinav.camera;

class EngineTimeoutTask implements Runnable {
    final BaseRouteRequester target;

    EngineTimeoutTask(BaseRouteRequester fetcher) {
        target = fetcher;
    }

    @Override
    public void run() {
        target.onStop(null, String.valueOf(90 * 1000));
    }
}
