/*
 * Builds the executor's worker threads, naming each one TrackManagerThread and attaching a
 * TrackThreadExceptionHandler for uncaught throwables.
 */
package com.peltelin.driver.ntrack;

import java.util.concurrent.ThreadFactory;

final class TrackThreadFactory implements ThreadFactory {

	TrackThreadFactory() {
	}

	@Override
	public Thread newThread(@androidx.annotation.NonNull Runnable r) {
		Thread t = new Thread(r, "TrackManagerThread");
		t.setUncaughtExceptionHandler(new TrackThreadExceptionHandler(this));
		return t;
	}
}
