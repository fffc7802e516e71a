/*
 * Off-route listener that, while the owner is enabled, resets retryCount and replaces any queued
 * NaviRetryRunnable with a new one built with true. The new runnable is posted to run at once on
 * the owner's handler.
 */
package com.didi.hawiinav.driver;

import com.didi.hawiinav.core.navigation.NavigationWrapper;
import com.didi.hawiinav.outer.navigation.OutWayListener;

class RestartTaskCallback implements OutWayListener {

    final DriverController owner;

    RestartTaskCallback(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void onOutWay(NavigationWrapper.OutWayEvent event) {
        if (!this.owner.enabled) {
            return;
        }
        this.owner.retryCount = 0;
        // Removing the old runnable first leaves only one retry queued after each off-route event.
        if (this.owner.naviRetryRunnable != null) {
            this.owner.handler.removeCallbacks(this.owner.naviRetryRunnable);
        }
        this.owner.naviRetryRunnable = this.owner.new NaviRetryRunnable(true);
        this.owner.handler.post(this.owner.naviRetryRunnable);
    }
}
