/*
 * Supplies the DELETE with one bound id that removes rows whose id is at most that value;
 * TrackDaoImpl.deleteOlderThan binds it on each call.
 */
package com.peltelin.driver.ntrack;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TrackDeleteOlderAdapter extends SharedSQLiteStatement {

	final TrackDaoImpl dao;

	TrackDeleteOlderAdapter(TrackDaoImpl trackDaoImpl, RoomDatabase database) {
		super(database);
		dao = trackDaoImpl;
	}

	@Override
	public String createQuery() {
		return "DELETE  FROM track WHERE id <= ?";
	}
}
