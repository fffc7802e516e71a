/*
 * Main-thread check run by TimeoutTimer2. If the timer is ready, it fires the timeout once;
 * otherwise it reposts itself to check again in 10 seconds.
 */
package com.didi.hawiinav.camera;

class TimeoutRunnable2 implements Runnable {
    final TimeoutTimer2 owner;

    TimeoutRunnable2(TimeoutTimer2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.isReady()) {
            // pending is cleared before the callback, so isPending already returns false inside
            // onTimeout.
            owner.pending = false;
            if (owner.listener != null) {
                owner.listener.onTimeout();
            }
        } else {

            owner.handler.postDelayed(owner.timeoutTask, 10000);
        }
    }
}
