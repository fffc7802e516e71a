/*
 * Runs TrackFetcher.fetchTracks when the executor picks it up and returns the current phone's
 * tracks.
 */
package com.peltelin.driver.ntrack;

import java.util.List;
import java.util.concurrent.Callable;

final class TrackFetchCallable implements Callable<List<Converters>> {

	TrackFetchCallable() {
	}

	@Override
	public List<Converters> call() throws Exception {
		return TrackManager.TrackFetcher.fetchTracks();
	}
}
