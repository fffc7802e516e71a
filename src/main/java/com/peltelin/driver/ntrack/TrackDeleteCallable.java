/*
 * Wraps a delete of track rows with id up to lastId so TrackManager can run it on its executor
 * thread.
 */
package com.peltelin.driver.ntrack;

import java.util.concurrent.Callable;

final class TrackDeleteCallable implements Callable<Integer> {
	private final long lastId;

	TrackDeleteCallable(long lastId) {
		this.lastId = lastId;
	}

	@Override
	public Integer call() throws Exception {
		return TrackManager.TrackFetcher.deleteBefore(lastId);
	}
}
