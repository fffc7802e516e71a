/*
 * Converts between track entities and database cursors. createLocationEntity builds a fresh
 * Converters row from the logged-in driver, the given location, the cached order and the sensor
 * manager. Reading goes the other way: cacheAllColumns must run on a cursor before
 * entityFromCursor, because the read helpers visit only columns whose indices were cached. The
 * four index maps are static and filled once from the first cursor seen, so every later cursor
 * must share that column layout. The cursor column names (ax, gps_time, driver_id, _id and so on)
 * differ from the Room column names in Converters.
 */
package com.peltelin.driver.ntrack;

import android.database.Cursor;

import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.PushStatusManager;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

final class CursorMapper {

    /**
     * Maps a column name to its cursor index; a name absent from the caching cursor never gets an
     * entry, so the matching field keeps its default.
     */
    private static final Map<String, Integer> STATUS_COLUMNS = new HashMap<>();
    private static final Map<String, Integer> SENSOR_COLUMNS = new HashMap<>();
    private static final Map<String, Integer> LOCATION_COLUMNS = new HashMap<>();
    private static final Map<String, Integer> EXTRA_COLUMNS = new HashMap<>();

    private static final int DEFAULT_UPLOAD_MAX = 500;
    private static final String UPLOAD_MAX_KEY = "upload_max";

    /**
     * Treats a null or empty array as containing a zero id; for example {3, 0, 7} gives true and
     * {3, 7} gives false.
     */
    static boolean containsZeroId(long[] ids) {
        if (ids == null || ids.length == 0) return true;
        for (long id : ids) {
            if (id == 0) return true;
        }
        return false;
    }

    /**
     * A null array counts as length zero, so it matches only expected == 0.
     */
    static boolean hasLength(long[] ids, int expected) {
        if (ids == null) return expected == 0;
        return ids.length == expected;
    }

    /**
     * With the toggle off the limit is 500; with it on, the "upload_max" value from that config is
     * used, with 500 passed as its default.
     */
    static int getUploadMax() {
        if (!ConfigFacade.getInstance().isToggleOn("driver_upload_location_max_number")) return DEFAULT_UPLOAD_MAX;
        return ConfigFacade.getInstance().getValue("driver_upload_location_max_number", UPLOAD_MAX_KEY, DEFAULT_UPLOAD_MAX);
    }

    /**
     * Returns null when the phone is empty or the user is not logged in, and only the second case
     * is logged. A null location still yields an entity, with a null point.
     */
    static Converters createLocationEntity(MvpLocation location) {
        String driverId = UserInfoManager.getInstance().getPhone();
        if (StringUtils.isEmpty(driverId)) return null;
        if (!UserInfoManager.getInstance().isLogin()){
            AppLogger.getInstance().debugAndSave("does not login");
            return null;
        }

        Converters entity = new Converters();
        entity.phone = driverId;
        entity.mapExtraPointData = ExtraDataCollector.getInstance().collect(new LocationHolder(location));
        entity.orderInfo = Converters.TrackOrderInfo.fromCurrentOrder();
        entity.point = Converters.TrackPoint.fromLocation(location);
        entity.sensor = Converters.TrackSensor.fromSensorReader(PushStatusManager.getInstance());

        return entity;
    }

    /**
     * Expects cacheAllColumns to have run; with empty maps every field keeps its default and the
     * id becomes 0.
     */
    static Converters entityFromCursor(Cursor cursor) {
        Converters entity = new Converters();
        entity.orderInfo = readOrderStatus(cursor);
        entity.point = readLocationData(cursor);
        entity.sensor = readSensorData(cursor);
        // Runs last because it fills mapExtraPointData and phone on the entity directly and
        // returns only the row id.
        entity.id = readExtraColumns(cursor, entity);
        return entity;
    }

    /**
     * Returns 0 when no "_id" column was cached.
     */
    private static long readExtraColumns(Cursor cursor, Converters entity) {
        long rowId = 0;
        for (String column : EXTRA_COLUMNS.keySet()) {
            int index = EXTRA_COLUMNS.get(column);
            if ("map_extra_message_data".equals(column)) {
                // The blob goes through Track.deserialize, which yields null for an empty or
                // unparseable blob.
                entity.mapExtraPointData = Track.deserialize(cursor.getBlob(index));
            } else if ("driver_id".equals(column)) {
                entity.phone = cursor.getString(index);
            } else if ("_id".equals(column)) {
                rowId = cursor.getLong(index);
            }
        }
        return rowId;
    }

    private static @androidx.annotation.NonNull Converters.TrackSensor readSensorData(Cursor cursor) {
        Converters.TrackSensor sensorData = new Converters.TrackSensor();

        for (String column : SENSOR_COLUMNS.keySet()) {
            // The float is read for every cached column before its name is matched; each cached
            // sensor name has a branch below.
            float value = cursor.getFloat(SENSOR_COLUMNS.get(column));
            if ("ax".equals(column)) {
                sensorData.accelerometerX = value;
            } else if ("ay".equals(column)) {
                sensorData.accelerometerY = value;
            } else if ("az".equals(column)) {
                sensorData.accelerometerZ = value;
            } else if ("o_y".equals(column)) {
                sensorData.orientationYaw = value;
            } else if ("o_r".equals(column)) {
                sensorData.orientationRoll = value;
            } else if ("o_p".equals(column)) {
                sensorData.orientationPitch = value;
            }
        }
        return sensorData;
    }

    private static @androidx.annotation.NonNull Converters.TrackPoint readLocationData(Cursor cursor) {
        Converters.TrackPoint pointData = new Converters.TrackPoint();

        for (String column : LOCATION_COLUMNS.keySet()) {
            int index = LOCATION_COLUMNS.get(column);
            if ("lat".equals(column)) {
                pointData.latitude = cursor.getDouble(index);
            } else if ("lng".equals(column)) {
                pointData.longitude = cursor.getDouble(index);
            } else if ("gps_time".equals(column)) {
                pointData.timestamp = cursor.getLong(index);
            } else if ("speed".equals(column)) {
                // Speed, accuracy and direction are read as float and widened into the double
                // fields, so only float precision survives the read.
                pointData.speed = cursor.getFloat(index);
            } else if ("accuracy".equals(column)) {
                pointData.accuracy = cursor.getFloat(index);
            } else if ("direction".equals(column)) {
                pointData.direction = cursor.getFloat(index);
            } else if ("gps_type".equals(column)) {
                pointData.provider = cursor.getString(index);
            }
        }
        return pointData;
    }

    private static @androidx.annotation.NonNull Converters.TrackOrderInfo readOrderStatus(Cursor cursor) {
        int status = 0;
        String trackId = null;
        for (String column : STATUS_COLUMNS.keySet()) {
            int index = STATUS_COLUMNS.get(column);
            if ("status".equals(column)) {
                status = cursor.getInt(index);
            } else if ("track_id".equals(column)) {
                trackId = cursor.getString(index);
            }
        }
        return new Converters.TrackOrderInfo(status, trackId);
    }

    /**
     * Each helper returns at once if its map already has entries, so only the first cursor's
     * indices are ever recorded.
     */
    static void cacheAllColumns(Cursor cursor) {
        cacheStatusColumns(cursor);
        cacheSensorColumns(cursor);
        cacheLocationColumns(cursor);
        cacheExtraColumns(cursor);
    }

    private static void cacheStatusColumns(Cursor cursor) {
        if (STATUS_COLUMNS.size() != 0) return;
        String[] columns = {"status", "track_id"};
        for (String col : columns) {
            int index = cursor.getColumnIndex(col);
            // getColumnIndex returns -1 for a missing column; skipping it keeps the readers from
            // asking the cursor for index -1.
            if (index != -1) STATUS_COLUMNS.put(col, index);
        }
    }

    private static void cacheSensorColumns(Cursor cursor) {
        if (SENSOR_COLUMNS.size() != 0) return;
        String[] columns = {
                "ax", "ay",
                "az", "o_y",
                "o_r", "o_p"
        };
        for (String col : columns) {
            int index = cursor.getColumnIndex(col);
            if (index != -1) SENSOR_COLUMNS.put(col, index);
        }
    }

    private static void cacheLocationColumns(Cursor cursor) {
        if (LOCATION_COLUMNS.size() != 0) return;
        String[] columns = {
                "lat", "lng", "gps_time",
                "speed", "accuracy", "direction",
                "gps_type"
        };
        for (String col : columns) {
            int index = cursor.getColumnIndex(col);
            if (index != -1) LOCATION_COLUMNS.put(col, index);
        }
    }

    private static void cacheExtraColumns(Cursor cursor) {
        if (EXTRA_COLUMNS.size() != 0) return;
        String[] columns = {
                "map_extra_message_data",
                "driver_id",
                "_id"
        };
        for (String col : columns) {
            int index = cursor.getColumnIndex(col);
            if (index != -1) EXTRA_COLUMNS.put(col, index);
        }
    }

    private CursorMapper() {}
}
