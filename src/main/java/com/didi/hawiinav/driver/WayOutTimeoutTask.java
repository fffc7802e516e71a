/*
 * Runnable that, if the owner has a trafficListener, sets waitingNetworkRetry, calls onCancel on
 * that listener and logs the timeout to both NavLog and HWLog; without a listener it changes
 * nothing.
 */
package com.didi.hawiinav.driver;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.common.utils.NavLog;

class WayOutTimeoutTask implements Runnable {

    final DriverController owner;

    WayOutTimeoutTask(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.trafficListener != null) {
            this.owner.waitingNetworkRetry = true;
            this.owner.trafficListener.onCancel();
            NavLog.logWayOutTimeout();
            HWLog.log("nv", "driver wayout network timeout start");
        }
    }
}
