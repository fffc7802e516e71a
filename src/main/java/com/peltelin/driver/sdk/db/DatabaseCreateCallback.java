/*
 * Room callback that runs TrackManager.migrateTracks() when the database file is first created,
 * not on later opens.
 */
package com.peltelin.driver.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.peltelin.driver.ntrack.TrackManager;

final class DatabaseCreateCallback extends RoomDatabase.Callback  {
    @Override
    public void onCreate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
        TrackManager.migrateTracks();
    }
}
