/*
 * Null-guarded wrapper that gives TrafficPoller a 60-second interval and forwards start, pause and
 * suspension to it; with no poller it reports paused and not started.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.traffic;

public class TrafficTimer {

    private static final int POLL_INTERVAL_MS = 60000;
    TrafficPoller poller = null;

    public TrafficTimer(Runnable task) {
        poller = new TrafficPoller(task);
        poller.setIntervalMs(POLL_INTERVAL_MS);
        // reset clears paused and started, so a new timer reports itself not paused.
        poller.reset();
    }

    /**
     * poller.start also clears the suspended flag.
     */
    public void start() {
        if (null != poller) {
            poller.start();
        }
    }

    public boolean isPaused() {
        return (null != poller) ? poller.isPaused() : true;
    }

    public boolean isStarted() {
        return (null != poller) ? poller.isStarted() : false;
    }

    public void setSuspended(boolean suspended) {
        if (null != poller) {
            poller.setSuspended(suspended);
        }
    }

    public void pause() {
        if (null != poller) {
            poller.pause();
        }
    }
}
