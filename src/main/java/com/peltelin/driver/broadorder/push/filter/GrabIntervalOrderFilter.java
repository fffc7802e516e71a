package com.peltelin.driver.broadorder.push.filter;

import android.os.SystemClock;

import com.peltelin.driver.broadorder.model.BroadOrder;

/**
 * Keeps the pause an order asks for: after an order with a forbid time (seconds, -1 none) is let
 * through, the orders that come before that time is over are dropped.
 */
public class GrabIntervalOrderFilter extends BaseOrderFilter {

    /**
     * An elapsedRealtime time in milliseconds. 0 means no pause. Written under this object's lock.
     */
    private long blockedUntil;

    public GrabIntervalOrderFilter() {
        super("grab interval");
    }

    @Override
    boolean isActive() {
        // elapsedRealtime keeps counting through deep sleep and ignores changes to the wall clock.
        return SystemClock.elapsedRealtime() < blockedUntil;
    }

    @Override
    public synchronized boolean shouldDiscard(BroadOrder order) {
        if (isActive()) {
            return true;
        }
        // A forbid time of 30 blocks orders for the next 30,000 ms. 0 or -1 sets no pause. The
        // order that starts the pause itself passes, and an order dropped during the pause does
        // not extend it.
        if (order != null && order.mGrabForbidTime > 0) {
            blockedUntil = SystemClock.elapsedRealtime() + order.mGrabForbidTime * 1000L;
        }
        return false;
    }
}
