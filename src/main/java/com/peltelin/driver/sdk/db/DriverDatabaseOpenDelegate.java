/*
 * Supplies the schema steps that RoomOpenHelper runs for the track database: creating and dropping
 * tables, checking an existing schema, and relaying create and open events. On first creation the
 * helper calls createAllTables and then onCreate. onCreate passes the event to each builder
 * callback, so DatabaseCreateCallback runs after the track table exists. On every open, onOpen
 * installs the database and invalidation tracker in DriverDatabase_Impl before any callback runs.
 * validateMigration compares the live track table with a hard-coded description and throws if they
 * differ.
 */
package com.peltelin.driver.sdk.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class DriverDatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    final DriverDatabase_Impl database;

    DriverDatabaseOpenDelegate(DriverDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The column list must match exactly what validateMigration() validates, including types and the primary
        // key position.
        db.execSQL("CREATE TABLE IF NOT EXISTS `track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone` TEXT, `map_extra_point_data` BLOB, `order_status` INTEGER, `track_id` TEXT, `lat` REAL, `lng` REAL, `timestamp` INTEGER, `accuracy` REAL, `speed` REAL, `direction` REAL, `provider` TEXT, `accelerometer_x` REAL, `accelerometer_y` REAL, `accelerometer_z` REAL, `orientation_pitch` REAL, `orientation_yaw` REAL, `orientation_roll` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. The same literal is passed as the identity hash in
        // DriverDatabase_Impl.createOpenHelper, so the two must be changed together, or
        // RoomOpenHelper's identity check throws on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e18d2cff534b7457d15f43539d695511\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the track table; room_master_table and its identity row remain.
        db.execSQL("DROP TABLE IF EXISTS `track`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // The null check covers a database built without callbacks. The list size is read once
        // before the loop.
        if (database.callbacks() != null) {
            for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
                database.callbacks().get(_i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Both steps must come before the callbacks, so that a callback which queries or observes
        // the track table finds a usable database and a running tracker.
        database.setDatabase(db);
        database.initInvalidationTracker(db);
        if (database.callbacks() != null) {
            for (int _i = 0, _size = database.callbacks().size(); _i < _size; _i++) {
                database.callbacks().get(_i).onOpen(db);
            }
        }
    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        // Expected schema: all 18 columns are nullable (third argument false), only id has
        // primary-key position 1, and there are no foreign keys or indices. Any change here must
        // match the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsTrack = new HashMap<String, TableInfo.Column>(18);
        _columnsTrack.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTrack.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsTrack.put("map_extra_point_data", new TableInfo.Column("map_extra_point_data", "BLOB", false, 0));
        _columnsTrack.put("order_status", new TableInfo.Column("order_status", "INTEGER", false, 0));
        _columnsTrack.put("track_id", new TableInfo.Column("track_id", "TEXT", false, 0));
        _columnsTrack.put("lat", new TableInfo.Column("lat", "REAL", false, 0));
        _columnsTrack.put("lng", new TableInfo.Column("lng", "REAL", false, 0));
        _columnsTrack.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0));
        _columnsTrack.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0));
        _columnsTrack.put("speed", new TableInfo.Column("speed", "REAL", false, 0));
        _columnsTrack.put("direction", new TableInfo.Column("direction", "REAL", false, 0));
        _columnsTrack.put("provider", new TableInfo.Column("provider", "TEXT", false, 0));
        _columnsTrack.put("accelerometer_x", new TableInfo.Column("accelerometer_x", "REAL", false, 0));
        _columnsTrack.put("accelerometer_y", new TableInfo.Column("accelerometer_y", "REAL", false, 0));
        _columnsTrack.put("accelerometer_z", new TableInfo.Column("accelerometer_z", "REAL", false, 0));
        _columnsTrack.put("orientation_pitch", new TableInfo.Column("orientation_pitch", "REAL", false, 0));
        _columnsTrack.put("orientation_yaw", new TableInfo.Column("orientation_yaw", "REAL", false, 0));
        _columnsTrack.put("orientation_roll", new TableInfo.Column("orientation_roll", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrack = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrack = new TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
        // equals compares the name, columns, foreign keys and indices. An added column, a changed
        // type or changed nullability therefore throws, and the message prints both descriptions.
        final TableInfo _existingTrack = TableInfo.read(db, "track");
        if (! _infoTrack.equals(_existingTrack)) {
            throw new IllegalStateException("Migration didn't properly handle track(com.peltelin.driver.ntrack.Track).\n"
                    + " Expected:\n" + _infoTrack + "\n"
                    + " Found:\n" + _existingTrack);
        }
    }
}
