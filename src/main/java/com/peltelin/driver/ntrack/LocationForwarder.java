/*
 * Location listener that moves its work onto TrackManager.executor. Creating a forwarder queues a
 * StartTask, and each non-null location update queues a LocationDispatchTask, so neither runs on
 * the caller's thread.
 */
package com.peltelin.driver.ntrack;

import com.peltelin.driver.sdk.location.LocationListener;
import com.peltelin.driver.sdk.location.MvpLocation;

final class LocationForwarder implements LocationListener {
    LocationForwarder() {
        TrackManager.executor.execute(new StartTask(this));
    }

    @Override // com.peltelin.driver.sdk.location.LocationListener
    public void onLocationChanged(MvpLocation location) {
        if (location != null) {
            TrackManager.executor.execute(new LocationDispatchTask(this, location));
        }
    }

    @Override // com.peltelin.driver.sdk.location.LocationListener
    public void onLocateFrequencyChanged(String name, int frequency, String extra) {
    }
}
