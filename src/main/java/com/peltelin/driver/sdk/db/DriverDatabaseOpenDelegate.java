package com.peltelin.driver.sdk.db;

import androidx.room.x;

import java.util.HashMap;
import java.util.HashSet;

class DriverDatabaseOpenDelegate extends x.a_2 {

    final DriverDatabase_Impl database;

    /**
     * The version must match the one declared on DriverDatabase, or Room will look for a
     * migration.
     */
    DriverDatabaseOpenDelegate(DriverDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void b(androidx.h.a.c db) {
        // The column list must match exactly what e() validates, including types and the primary
        // key position.
        db.c("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone` TEXT, `map_extra_point_data` BLOB, `order_status` INTEGER, `track_id` TEXT, `lat` REAL, `lng` REAL, `timestamp` INTEGER, `accuracy` REAL, `speed` REAL, `direction` REAL, `provider` TEXT, `accelerometer_x` REAL, `accelerometer_y` REAL, `accelerometer_z` REAL, `orientation_pitch` REAL, `orientation_yaw` REAL, `orientation_roll` REAL)");
        // Room stores the schema hash in row 42 and compares it on open; this must be the same
        // hash passed to the open callback.
        db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e18d2cff534b7457d15f43539d695511\")");
    }

    @Override
    public void a(androidx.h.a.c db) {
        // Drops the only table; used when Room recreates the schema instead of migrating, so all
        // stored tracks are lost.
        db.c("DROP TABLE IF EXISTS `track`");
    }

    @Override
    protected void d(androidx.h.a.c db) {
        // Each registered callback is told the database was created; the list may be null when
        // none were added.
        if (database.d_3 != null) {
            for (int _i = 0, _size = database.d_3.size(); _i < _size; _i++) {
                database.d_3.get(_i).a(db);
            }
        }
    }

    @Override
    public void c(androidx.h.a.c db) {
        // The opened handle is stored before the callbacks run, so they can already use the
        // database.
        database.b_3 = db;
        database.a(db);
        if (database.d_3 != null) {
            for (int _i = 0, _size = database.d_3.size(); _i < _size; _i++) {
                database.d_3.get(_i).b(db);
            }
        }
    }

    @Override
    protected void e(androidx.h.a.c db) {
        // Capacity 18 equals the number of columns; the last argument of each entry gives its
        // position in the primary key, and 0 means it is not part of it.
        final HashMap<String, androidx.room.c.b.a_2> _columnsTrack = new HashMap<String, androidx.room.c.b.a_2>(18);
        _columnsTrack.put("id", new androidx.room.c.b.a_2("id", "INTEGER", false, 1));
        _columnsTrack.put("phone", new androidx.room.c.b.a_2("phone", "TEXT", false, 0));
        _columnsTrack.put("map_extra_point_data", new androidx.room.c.b.a_2("map_extra_point_data", "BLOB", false, 0));
        _columnsTrack.put("order_status", new androidx.room.c.b.a_2("order_status", "INTEGER", false, 0));
        _columnsTrack.put("track_id", new androidx.room.c.b.a_2("track_id", "TEXT", false, 0));
        _columnsTrack.put("lat", new androidx.room.c.b.a_2("lat", "REAL", false, 0));
        _columnsTrack.put("lng", new androidx.room.c.b.a_2("lng", "REAL", false, 0));
        _columnsTrack.put("timestamp", new androidx.room.c.b.a_2("timestamp", "INTEGER", false, 0));
        _columnsTrack.put("accuracy", new androidx.room.c.b.a_2("accuracy", "REAL", false, 0));
        _columnsTrack.put("speed", new androidx.room.c.b.a_2("speed", "REAL", false, 0));
        _columnsTrack.put("direction", new androidx.room.c.b.a_2("direction", "REAL", false, 0));
        _columnsTrack.put("provider", new androidx.room.c.b.a_2("provider", "TEXT", false, 0));
        _columnsTrack.put("accelerometer_x", new androidx.room.c.b.a_2("accelerometer_x", "REAL", false, 0));
        _columnsTrack.put("accelerometer_y", new androidx.room.c.b.a_2("accelerometer_y", "REAL", false, 0));
        _columnsTrack.put("accelerometer_z", new androidx.room.c.b.a_2("accelerometer_z", "REAL", false, 0));
        _columnsTrack.put("orientation_pitch", new androidx.room.c.b.a_2("orientation_pitch", "REAL", false, 0));
        _columnsTrack.put("orientation_yaw", new androidx.room.c.b.a_2("orientation_yaw", "REAL", false, 0));
        _columnsTrack.put("orientation_roll", new androidx.room.c.b.a_2("orientation_roll", "REAL", false, 0));
        final HashSet<androidx.room.c.b.b_2> _foreignKeysTrack = new HashSet<androidx.room.c.b.b_2>(0);
        final HashSet<androidx.room.c.b.d> _indicesTrack = new HashSet<androidx.room.c.b.d>(0);
        final androidx.room.c.b _infoTrack = new androidx.room.c.b("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        final androidx.room.c.b _existingTrack = androidx.room.c.b.a(db, "track");
        // Any mismatch between the declared and the on-disk schema fails the open instead of
        // risking reads against wrong columns.
        if (! _infoTrack.equals(_existingTrack)) {
            throw new IllegalStateException("Migration didn't properly handle track(com.peltelin.driver.ntrack.Track).\n"
                    + " Expected:\n" + _infoTrack + "\n"
                    + " Found:\n" + _existingTrack);
        }
    }
}
