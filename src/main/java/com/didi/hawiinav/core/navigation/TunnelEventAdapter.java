/*
 * Relays tunnel watcher callbacks to NavigationController. onGpsValid and onDeadReckoning each
 * post a task to the controller's main handler, so location handling runs there rather than on the
 * watcher thread. Status changes are ignored.
 */
package com.didi.hawiinav.core.navigation;

import com.didi.hawaii.utils.NavEventLog;

class TunnelEventAdapter implements TunnelSimulator.TunnelListener {
    final NavigationController controller;

    TunnelEventAdapter(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onGpsValid(long timestamp) {
        NavEventLog.mark("隧道导航");
        controller.mainHandler.post(new TunnelGpsValidTask(this, timestamp));
    }

    @Override
    public void onDeadReckoning(long timestamp) {
        controller.mainHandler.post(new TunnelLostTask(this, timestamp));
    }
}
