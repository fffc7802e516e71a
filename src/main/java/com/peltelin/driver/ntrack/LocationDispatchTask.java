/*
 * Runnable that hands one location to TrackManager.TrackInserter.recordLocation on whichever
 * thread runs it.
 */
package com.peltelin.driver.ntrack;

import com.peltelin.driver.sdk.location.MvpLocation;

class LocationDispatchTask implements Runnable {
    final LocationForwarder owner;
    final MvpLocation location;

    LocationDispatchTask(LocationForwarder owner, MvpLocation location) {
        this.owner = owner;
        this.location = location;
    }

    @Override
    public void run() {
        // A null location makes the task do nothing.
        if (this.location == null) {
            return;
        }
        TrackManager.TrackInserter.recordLocation(this.location);
    }
}
