/*
 * Implements TrackDao by hand against a RoomDatabase. Every write runs inside a transaction that
 * commits only if setTransactionSuccessful is reached, so any exception rolls the change back.
 * Inserts and deletes hand their SQL text and binding to the three adapter objects built in the
 * constructor, which keep one compiled statement each for reuse across calls. Both read methods
 * bind parameters into a pooled RoomSQLiteQuery and share one column-to-field mapping. That
 * mapping rebuilds the nested order info, point and sensor parts only when at least one of their
 * columns is non-null, so a group whose columns are all NULL comes back as null.
 */
package com.peltelin.driver.ntrack;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class TrackDaoImpl implements TrackDao {
    /**
     * Shared by every method; all statements, queries and transactions go through it.
     */
    private final RoomDatabase database;
    /**
     * Holds the INSERT statement and its column binding; used for both single and batch inserts.
     */
    private final EntityInsertionAdapter<Converters> insertionAdapter;
    /**
     * Cached DELETE statements; each one acquired must be released after use so the next call can
     * take it again.
     */
    private final SharedSQLiteStatement deleteOlderAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    public TrackDaoImpl(RoomDatabase database2) {
        database = database2;
        // The adapters keep this DAO only as a back reference; their SQL is compiled against
        // database2.
        insertionAdapter = new TrackInsertionAdapter(this, database2);
        deleteOlderAdapter = new TrackDeleteOlderAdapter(this, database2);
        deleteAllAdapter = new TrackDeleteAllAdapter(this, database2);
    }

    @Override
    public long[] insertAll(List<Converters> tracks) {
        // The whole list goes in one transaction, so a failure on any row rolls back the batch and
        // no ids are returned.
        database.beginTransaction();
        try {
            // Ids come back in list order, one per element; an empty list yields an empty array.
            long[] lArr = this.insertionAdapter.insertAndReturnIdsArray(tracks);
            // Without this mark, endTransaction in the finally block rolls the insert back.
            database.setTransactionSuccessful();
            return lArr;
        } finally {
            // Runs on both success and exception, so the transaction is always closed.
            database.endTransaction();
        }
    }

    @Override
    public long insert(Converters track) {
        database.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the new row.
            long rowId = this.insertionAdapter.insertAndReturnId(track);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteOlderThan(long lastOldestId) {
        // Acquired before the transaction begins and released only after it ends, so the shared
        // statement is held for the whole update.
        SupportSQLiteStatement acquire = this.deleteOlderAdapter.acquire();
        database.beginTransaction();
        try {
            // Fills the single placeholder of id <= ?; e.g. lastOldestId 120 removes ids up to 120
            // and keeps 121 onward, for every phone.
            acquire.bindLong(1, lastOldestId);
            // Number of rows removed; 0 when no id is at or below the bound.
            int deleted = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
            // Release comes after endTransaction in the finally block, so the statement goes back
            // to the shared slot even when the delete throws.
            this.deleteOlderAdapter.release(acquire);
        }
    }

    @Override
    public int deleteAll() {
        // No parameters to bind; removes every row regardless of phone.
        SupportSQLiteStatement acquire = this.deleteAllAdapter.acquire();
        database.beginTransaction();
        try {
            int deleted = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
            this.deleteAllAdapter.release(acquire);
        }
    }

    @Override
    public List<Converters> queryByPhone(String phone, long limit) {
        // Two placeholders: the phone first, then the row limit.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track  WHERE phone == ? LIMIT ?", 2);
        // A null phone binds SQL NULL, and phone == NULL is never true, so the list comes back
        // empty.
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        // With no ORDER BY, SQLite decides which rows fill the limit; a negative limit means no
        // bound in SQLite.
        _statement.bindLong(2, limit);
        Cursor _cursor = this.database.query(_statement);
        try {
            // Column indexes are looked up once per query; getColumnIndexOrThrow fails at once if
            // the result lacks any of these columns.
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            int _cursorIndexOfMapExtraPointData = _cursor.getColumnIndexOrThrow("map_extra_point_data");
            int _cursorIndexOfOrderStatus = _cursor.getColumnIndexOrThrow("order_status");
            int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("track_id");
            int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
            int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            int _cursorIndexOfDirection = _cursor.getColumnIndexOrThrow("direction");
            int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            int _cursorIndexOfAccelerometerX = _cursor.getColumnIndexOrThrow("accelerometer_x");
            int _cursorIndexOfAccelerometerY = _cursor.getColumnIndexOrThrow("accelerometer_y");
            int _cursorIndexOfAccelerometerZ = _cursor.getColumnIndexOrThrow("accelerometer_z");
            int _cursorIndexOfOrientationPitch = _cursor.getColumnIndexOrThrow("orientation_pitch");
            int _cursorIndexOfOrientationYaw = _cursor.getColumnIndexOrThrow("orientation_yaw");
            int _cursorIndexOfOrientationRoll = _cursor.getColumnIndexOrThrow("orientation_roll");
            // Presized to the row count so the list does not have to grow while rows are added.
            List<Converters> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Converters.TrackOrderInfo _tmpOrderInfo;
                // Order info is built if either column is set; a NULL order_status next to a set
                // track_id reads as 0 through getInt.
                if (!_cursor.isNull(_cursorIndexOfOrderStatus) || !_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpOrderInfo = new Converters.TrackOrderInfo(_cursor.getInt(_cursorIndexOfOrderStatus), _cursor.getString(_cursorIndexOfTrackId));
                } else {
                    _tmpOrderInfo = null;
                }
                Converters.TrackPoint _tmpPoint;
                // A point is built when any of its seven columns is non-null; the remaining NULL
                // columns then read as 0 or, for provider, null.
                if (!_cursor.isNull(_cursorIndexOfLat) || !_cursor.isNull(_cursorIndexOfLng) || !_cursor.isNull(_cursorIndexOfTimestamp) || !_cursor.isNull(_cursorIndexOfAccuracy) || !_cursor.isNull(_cursorIndexOfSpeed) || !_cursor.isNull(_cursorIndexOfDirection) || !_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmpPoint = new Converters.TrackPoint();
                    _tmpPoint.latitude = _cursor.getDouble(_cursorIndexOfLat);
                    _tmpPoint.longitude = _cursor.getDouble(_cursorIndexOfLng);
                    _tmpPoint.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    _tmpPoint.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                    _tmpPoint.speed = _cursor.getDouble(_cursorIndexOfSpeed);
                    _tmpPoint.direction = _cursor.getDouble(_cursorIndexOfDirection);
                    _tmpPoint.provider = _cursor.getString(_cursorIndexOfProvider);
                } else {
                    _tmpPoint = null;
                }
                Converters.TrackSensor _tmpSensor;
                // Same rule for the six sensor columns, which are bound as doubles on insert and
                // narrowed back to float here.
                if (!_cursor.isNull(_cursorIndexOfAccelerometerX) || !_cursor.isNull(_cursorIndexOfAccelerometerY) || !_cursor.isNull(_cursorIndexOfAccelerometerZ) || !_cursor.isNull(_cursorIndexOfOrientationPitch) || !_cursor.isNull(_cursorIndexOfOrientationYaw) || !_cursor.isNull(_cursorIndexOfOrientationRoll)) {
                    _tmpSensor = new Converters.TrackSensor();
                    _tmpSensor.accelerometerX = _cursor.getFloat(_cursorIndexOfAccelerometerX);
                    _tmpSensor.accelerometerY = _cursor.getFloat(_cursorIndexOfAccelerometerY);
                    _tmpSensor.accelerometerZ = _cursor.getFloat(_cursorIndexOfAccelerometerZ);
                    _tmpSensor.orientationPitch = _cursor.getFloat(_cursorIndexOfOrientationPitch);
                    _tmpSensor.orientationYaw = _cursor.getFloat(_cursorIndexOfOrientationYaw);
                    _tmpSensor.orientationRoll = _cursor.getFloat(_cursorIndexOfOrientationRoll);
                } else {
                    _tmpSensor = null;
                }
                Converters _item = new Converters();
                // id stays a boxed Long so a NULL key maps to null instead of 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
                // The blob, possibly null, goes back through Track.deserialize, the counterpart of
                // the Track.serialize call used when binding.
                _item.mapExtraPointData = Track.deserialize(_cursor.getBlob(_cursorIndexOfMapExtraPointData));
                _item.orderInfo = _tmpOrderInfo;
                _item.point = _tmpPoint;
                _item.sensor = _tmpSensor;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Converters queryLatestByPhone(String phone) {
        // ORDER BY id DESC makes LIMIT 1 return the most recently inserted matching row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM track  WHERE phone == ? ORDER BY id DESC LIMIT 1", 1);
        // With a null phone nothing can match, and the method returns null.
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        Cursor _cursor = this.database.query(_statement);
        try {
            int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            int _cursorIndexOfMapExtraPointData = _cursor.getColumnIndexOrThrow("map_extra_point_data");
            int _cursorIndexOfOrderStatus = _cursor.getColumnIndexOrThrow("order_status");
            int _cursorIndexOfTrackId = _cursor.getColumnIndexOrThrow("track_id");
            int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
            int _cursorIndexOfAccuracy = _cursor.getColumnIndexOrThrow("accuracy");
            int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            int _cursorIndexOfDirection = _cursor.getColumnIndexOrThrow("direction");
            int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            int _cursorIndexOfAccelerometerX = _cursor.getColumnIndexOrThrow("accelerometer_x");
            int _cursorIndexOfAccelerometerY = _cursor.getColumnIndexOrThrow("accelerometer_y");
            int _cursorIndexOfAccelerometerZ = _cursor.getColumnIndexOrThrow("accelerometer_z");
            int _cursorIndexOfOrientationPitch = _cursor.getColumnIndexOrThrow("orientation_pitch");
            int _cursorIndexOfOrientationYaw = _cursor.getColumnIndexOrThrow("orientation_yaw");
            int _cursorIndexOfOrientationRoll = _cursor.getColumnIndexOrThrow("orientation_roll");
            // Stays null when no row matches, so callers must handle a null result.
            Converters _result = null;
            Converters.TrackOrderInfo _tmpOrderInfo = null;
            // LIMIT 1 allows at most one row, so moveToFirst replaces the loop used in
            // queryByPhone.
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(_cursorIndexOfOrderStatus) || !_cursor.isNull(_cursorIndexOfTrackId)) {
                    _tmpOrderInfo = new Converters.TrackOrderInfo(_cursor.getInt(_cursorIndexOfOrderStatus), _cursor.getString(_cursorIndexOfTrackId));
                }
                Converters.TrackPoint _tmpPoint = null;
                // Same grouping rule as queryByPhone: a part is null only when all of its columns
                // are NULL.
                if (!_cursor.isNull(_cursorIndexOfLat) || !_cursor.isNull(_cursorIndexOfLng) || !_cursor.isNull(_cursorIndexOfTimestamp) || !_cursor.isNull(_cursorIndexOfAccuracy) || !_cursor.isNull(_cursorIndexOfSpeed) || !_cursor.isNull(_cursorIndexOfDirection) || !_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmpPoint = new Converters.TrackPoint();
                    _tmpPoint.latitude = _cursor.getDouble(_cursorIndexOfLat);
                    _tmpPoint.longitude = _cursor.getDouble(_cursorIndexOfLng);
                    _tmpPoint.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                    _tmpPoint.accuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
                    _tmpPoint.speed = _cursor.getDouble(_cursorIndexOfSpeed);
                    _tmpPoint.direction = _cursor.getDouble(_cursorIndexOfDirection);
                    _tmpPoint.provider = _cursor.getString(_cursorIndexOfProvider);
                }
                Converters.TrackSensor _tmpSensor = null;
                if (!_cursor.isNull(_cursorIndexOfAccelerometerX) || !_cursor.isNull(_cursorIndexOfAccelerometerY) || !_cursor.isNull(_cursorIndexOfAccelerometerZ) || !_cursor.isNull(_cursorIndexOfOrientationPitch) || !_cursor.isNull(_cursorIndexOfOrientationYaw) || !_cursor.isNull(_cursorIndexOfOrientationRoll)) {
                    _tmpSensor = new Converters.TrackSensor();
                    _tmpSensor.accelerometerX = _cursor.getFloat(_cursorIndexOfAccelerometerX);
                    _tmpSensor.accelerometerY = _cursor.getFloat(_cursorIndexOfAccelerometerY);
                    _tmpSensor.accelerometerZ = _cursor.getFloat(_cursorIndexOfAccelerometerZ);
                    _tmpSensor.orientationPitch = _cursor.getFloat(_cursorIndexOfOrientationPitch);
                    _tmpSensor.orientationYaw = _cursor.getFloat(_cursorIndexOfOrientationYaw);
                    _tmpSensor.orientationRoll = _cursor.getFloat(_cursorIndexOfOrientationRoll);
                }
                Converters _item = new Converters();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getLong(_cursorIndexOfId);
                }
                _item.phone = _cursor.getString(_cursorIndexOfPhone);
                _item.mapExtraPointData = Track.deserialize(_cursor.getBlob(_cursorIndexOfMapExtraPointData));
                _item.orderInfo = _tmpOrderInfo;
                _item.point = _tmpPoint;
                _item.sensor = _tmpSensor;
                _result = _item;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
