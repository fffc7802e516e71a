/*
 * One poll step on the worker thread: asks the location client for the supplier's passengers with
 * a fresh PollingCallback, then reposts itself after the interval, which forms the loop.
 */
package com.didi.nav.sdk.driver.psglocation;

import com.didi.nav.sdk.common.telemetry.NavLogger;

class PollingRunnable implements Runnable {

    final PassengerLocationManager manager;

    PollingRunnable(PassengerLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.stopped) {
            return;
        }

        NavLogger.info("PassengerLocationManager",
                "," + "PassengerLocationRunnable loop start ");
        if (manager.locationClient != null) {
            PassengerLocationApi.PassengerSupplier supplier = manager.supplier;
            // A missing supplier passes null to the client.
            manager.locationClient
                    .fetchPassengerLocations(supplier != null ? supplier.getPassengers() : null,
                            new PollingCallback(this));
        }
        // stop() clears handler, so this check ends the loop; exceptions from posting are ignored.
        if (manager.handler != null) {
            try {
                manager.handler.postDelayed(this, manager.intervalSeconds * 1000);
            } catch (Exception e) {
            }
        }
    }
}
