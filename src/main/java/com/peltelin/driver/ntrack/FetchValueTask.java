/*
 * Callable that runs TrackManager.TrackFetcher.clearTracks() when invoked and returns its Integer
 * result as the call value.
 */
package com.peltelin.driver.ntrack;

import java.util.concurrent.Callable;

final class FetchValueTask implements Callable {
    FetchValueTask() {
    }

    @Override
    public Object call() throws Exception {
        return fetchValue();
    }

    public Integer fetchValue() {
        return TrackManager.TrackFetcher.clearTracks();
    }
}
