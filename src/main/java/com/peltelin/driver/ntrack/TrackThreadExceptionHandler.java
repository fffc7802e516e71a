/*
 * Receives throwables that escape a TrackManager worker thread; its body does nothing with them.
 */
package com.peltelin.driver.ntrack;

class TrackThreadExceptionHandler implements Thread.UncaughtExceptionHandler {

	final TrackThreadFactory factory;

	TrackThreadExceptionHandler(TrackThreadFactory trackThreadFactory) {
		this.factory = trackThreadFactory;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
	}
}
