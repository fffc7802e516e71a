/*
 * Runs on the requester's handler and ends a failed request with no routes and error code 90001.
 */
package com.didi.hawiinav.camera;

class FailureDispatchTask implements Runnable {
    final ResponseCallback owner;

    FailureDispatchTask(ResponseCallback responseCallback) {
        owner = responseCallback;
    }

    @Override
    public void run() {
        owner.owner.onStop(null, String.valueOf(90001));
    }
}
