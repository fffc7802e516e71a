/*
 * Task that cancels any running traffic download and starts a new TrafficDataTask for the current
 * route id on AsyncTask's serial executor. It then posts routeReloadRunnable 60000 ms later.
 */
package com.didi.hawiinav.driver;

import android.os.AsyncTask;

import com.didi.hawiinav.outer.navigation.RouteHolder;

class PeriodicFetchTask implements Runnable {

    final DriverController owner;

    PeriodicFetchTask(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.trafficTask != null) {
            // cancel(true) may interrupt the old download so that two results for different routes
            // are not both pending.
            this.owner.trafficTask.cancel(true);
        }
        RouteHolder currentRoute = this.owner.currentRoute;
        if (currentRoute != null && currentRoute.getRouteId() != null) {
            this.owner.trafficTask = this.owner.new TrafficDataTask(currentRoute.getRouteId());
            this.owner.trafficTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        }
        // The repost happens even when no route or route id was found and no task was started.
        this.owner.handler.postDelayed(this.owner.routeReloadRunnable, 60000L);
    }
}
