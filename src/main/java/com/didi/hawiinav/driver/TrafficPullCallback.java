/*
 * Connects the traffic pull manager to the owner. Received data clears trafficAbandoned and goes
 * to naviEventListener. An abandon sets that flag and calls scheduleRetry, and a pull request is
 * passed to handleTrafficEvent.
 */
package com.didi.hawiinav.driver;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.outer.navigation.TrafficPullManager;
import com.didi.navi.outer.order.NaviRequestOptions;

class TrafficPullCallback implements TrafficPullManager.Callback {

    final DriverController owner;

    TrafficPullCallback(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTrafficData(long requestId, byte[] data) {
        this.owner.trafficAbandoned = false;
        // Returns false when no naviEventListener is set; otherwise it returns that listener's own
        // result.
        return this.owner.naviEventListener != null && this.owner.naviEventListener.onTrafficData(requestId, data);
    }

    @Override
    public void onAbandon() {
        this.owner.trafficAbandoned = true;
        this.owner.scheduleRetry();
    }

    @Override
    public void onPullTraffic(NaviRequestOptions options) {
        HWLog.log("BJW", "driverPullTraffic");
        this.owner.handleTrafficEvent(options);
    }
}
