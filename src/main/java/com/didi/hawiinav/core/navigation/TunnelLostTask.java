/*
 * Runs on the controller's main handler. When a matched point exists, it stamps the point with the
 * extrapolated time and passes it to handleLocationEvent2 again as type 3.
 */
package com.didi.hawiinav.core.navigation;

class TunnelLostTask implements Runnable {
    final TunnelEventAdapter adapter;
    final long timestamp;

    TunnelLostTask(TunnelEventAdapter adapter, long timestamp) {
        this.adapter = adapter;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {

        if (adapter.controller.currentMatchedPoint != null) {

            // The shared point is changed in place, so later readers of currentMatchedPoint see
            // this timestamp.
            adapter.controller.currentMatchedPoint.timestamp = this.timestamp;
            adapter.controller.handleLocationEvent2(adapter.controller.currentMatchedPoint,
                    3, true);

        }
    }
}
