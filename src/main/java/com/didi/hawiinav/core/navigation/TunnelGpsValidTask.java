/*
 * Runs on the controller's main handler. When a matched point exists, it stamps the point with the
 * extrapolated GPS time and passes it to handleLocationEvent2 again as type 2.
 */
package com.didi.hawiinav.core.navigation;

class TunnelGpsValidTask implements Runnable {
    final TunnelEventAdapter adapter;
    final long timestamp;

    TunnelGpsValidTask(TunnelEventAdapter adapter, long timestamp) {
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
                    2, true);

        }

    }
}
