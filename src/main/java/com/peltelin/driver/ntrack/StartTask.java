/*
 * Runnable that calls TrackManager.TrackFetcher.fetchLatestTrack when run; LocationForwarder
 * queues one when it is constructed.
 */
package com.peltelin.driver.ntrack;

class StartTask implements Runnable {
    final LocationForwarder owner;

    StartTask(LocationForwarder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        TrackManager.TrackFetcher.fetchLatestTrack();
    }
}
