/*
 * Checks how old the owner's lastTrafficTime is. Each check more than 60000 ms stale increments
 * stallCount, and a fresh one resets it. The task posts trafficRefreshRunnable again after 65000
 * ms, unless a stale check brings the count to 3; that check logs a stall and sets trafficPending
 * instead.
 */
package com.didi.hawiinav.driver;

import com.didi.hawiinav.common.utils.NavLog;

class StallCheckTask implements Runnable {

    final DriverController owner;

    StallCheckTask(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // After three checks in a row without fresh traffic data, stop rescheduling.
        if (System.currentTimeMillis() - this.owner.lastTrafficTime > 60000L) {
            this.owner.stallCount++;
            if (this.owner.stallCount >= 3) {
                NavLog.logTrafficStall();
                // The counter is cleared here so a later run counts from zero again.
                this.owner.stallCount = 0;
                this.owner.trafficPending = true;
                return;
            }
        } else {
            this.owner.stallCount = 0;
        }
        this.owner.handler.postDelayed(this.owner.trafficRefreshRunnable, 65000L);
    }
}
