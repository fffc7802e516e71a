package com.peltelin.driver.sdk.db;

import androidx.annotation.ah;
import androidx.room.RoomDatabase;

import com.peltelin.driver.ntrack.TrackManager;

/**
 * Room calls this only when the database file is first created, so track migration runs once per
 * fresh database.
 */
final class DatabaseCreateCallback extends RoomDatabase.b  {
    @Override
    public void a(@ah androidx.h.a.c db) {
        TrackManager.migrateTracks();
    }
}
