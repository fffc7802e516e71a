/*
 * Declares the Room database over the Track table, using Converters for its column types, and
 * exposes one lazily built instance per process. getInstance() builds it on the application
 * context as driver.db and attaches DatabaseCreateCallback for first creation. The journal mode is
 * fixed from a config toggle at build time.
 */
package com.peltelin.driver.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.TypeConverters;

import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.ntrack.Converters;
import com.peltelin.driver.ntrack.Track;
import com.peltelin.driver.ntrack.TrackDao;
import com.peltelin.driver.sdk.DriverApplication;

@TypeConverters({Converters.class})
@Database(entities = {Track.class}, version = 1, exportSchema = false)
public abstract class DriverDatabase extends RoomDatabase {
    private static final String databaseFileName = "driver.db";

    // Volatile so threads that skip the lock in getInstance() see the fully built database, not a
    // partly constructed one.
    static volatile DriverDatabase instance = null;

    public abstract TrackDao getTrackDao();

    private static boolean isWalModeEnabled() {
        return ConfigFacade.getInstance().isToggleOn("driver_db_wal_mode_toggle");
    }

    public static DriverDatabase getInstance() {
        if (instance == null) {
            synchronized (DriverDatabase.class) {
                if (instance == null) {
                    // The toggle is read only here, so changing it later does not affect an
                    // instance that already exists. When on, Room picks the journal mode itself;
                    // when off, TRUNCATE rollback journaling is forced.
                    instance = Room.databaseBuilder(DriverApplication.getInstance(), DriverDatabase.class, databaseFileName)
                            .addCallback(new DatabaseCreateCallback())
                            .setJournalMode(isWalModeEnabled() ? RoomDatabase.JournalMode.AUTOMATIC : RoomDatabase.JournalMode.TRUNCATE)
                            .build();
                }
            }
        }
        return instance;
    }
}
