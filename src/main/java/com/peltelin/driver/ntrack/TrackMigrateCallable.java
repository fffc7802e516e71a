/*
 * Lets the executor run TrackMigrator.migrate and hand its boolean back through a Future.
 */
package com.peltelin.driver.ntrack;

import java.util.concurrent.Callable;

final class TrackMigrateCallable implements Callable<Boolean> {

	TrackMigrateCallable() {
	}

	@Override
	public Boolean call() throws Exception {
		return TrackManager.TrackMigrator.migrate();
	}
}
