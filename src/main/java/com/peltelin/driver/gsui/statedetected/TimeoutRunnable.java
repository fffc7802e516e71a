package com.peltelin.driver.gsui.statedetected;

/**
 * Fires when a state check had no answer in time: marks it timed out and broadcasts that.
 */
class TimeoutRunnable implements Runnable {

    final DetectStateManager manager;

    TimeoutRunnable(DetectStateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Set before broadcasting, so an answer that arrives later is dropped by
        // DriverStatusCallback.
        manager.timedOut = true;
        manager.sendTimeoutBroadcast();
    }
}
