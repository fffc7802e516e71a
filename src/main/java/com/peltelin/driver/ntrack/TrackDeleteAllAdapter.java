/*
 * Supplies the parameterless DELETE that empties the track table; TrackDaoImpl.deleteAll acquires
 * it before each run and releases it afterwards.
 */
package com.peltelin.driver.ntrack;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TrackDeleteAllAdapter extends SharedSQLiteStatement {

	final TrackDaoImpl dao;

	TrackDeleteAllAdapter(TrackDaoImpl trackDaoImpl, RoomDatabase database) {
		super(database);
		dao = trackDaoImpl;
	}

	@Override
	public String createQuery() {
		return "DELETE  FROM track";
	}
}
