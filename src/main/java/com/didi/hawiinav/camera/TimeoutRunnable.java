package com.didi.hawiinav.camera;

/**
 * Runs on TimeoutTimer's handler and calls onTimeout, doing nothing when no listener is set.
 */
class TimeoutRunnable implements Runnable {

    final TimeoutTimer timer;
    TimeoutRunnable(TimeoutTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        if(timer.listener != null) {
            timer.listener.onTimeout();
        }
    }
}
