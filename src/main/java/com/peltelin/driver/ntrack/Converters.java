/*
 * Room entity for the "track" table, with one row per sampled location holding the driver phone,
 * sensor readings, the order in effect and extra map data. The three nested classes are @Embedded,
 * so their columns flatten into this same row. Each nested class has a factory that reads a live
 * source: the sensor status manager, an MvpLocation, or the order cache.
 * CursorMapper.createLocationEntity calls all three to build a new row.
 */
package com.peltelin.driver.ntrack;

import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.util.PushStatusManager;

@androidx.room.Entity(tableName = "track")
public final class Converters
{
    static final int STATE_UNKNOWN = 0;
    static final int STATE_IDLE = 0;
    static final int STATE_ACTIVE = 1;

    @androidx.room.Embedded
    public TrackSensor sensor;

    @androidx.room.Embedded
    public TrackPoint point;

    @androidx.room.Embedded
    public TrackOrderInfo orderInfo;

    @androidx.room.ColumnInfo(name = "phone")
    public String phone;

    /**
     * Boxed so that a null id lets Room generate the key on insert; CursorMapper fills it from the
     * "_id" column when reading rows back.
     */
    @androidx.room.ColumnInfo(name = "id")
    @androidx.room.PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * Not a primitive column type; Track.serialize and Track.deserialize turn it into bytes and
     * back.
     */
    @androidx.room.ColumnInfo(name = "map_extra_point_data")
    public MapTrackExtraPointData mapExtraPointData;

    final public static class TrackSensor {

        @androidx.room.ColumnInfo(name = "accelerometer_x")
        public float accelerometerX;

        @androidx.room.ColumnInfo(name = "accelerometer_y")
        public float accelerometerY;

        @androidx.room.ColumnInfo(name = "accelerometer_z")
        public float accelerometerZ;

        @androidx.room.ColumnInfo(name = "orientation_yaw")
        public float orientationYaw;

        @androidx.room.ColumnInfo(name = "orientation_roll")
        public float orientationRoll;

        @androidx.room.ColumnInfo(name = "orientation_pitch")
        public float orientationPitch;

        /**
         * Copies the accelerometer axes straight across, but fills yaw from gyro X, roll from gyro
         * Z and pitch from gyro Y, so the orientation fields do not follow the x, y, z order of
         * their getters.
         */
        static TrackSensor fromSensorReader(PushStatusManager reader) {
            TrackSensor data = new TrackSensor();

            data.accelerometerX = reader.getAccelX();
            data.accelerometerY = reader.getAccelY();
            data.accelerometerZ = reader.getAccelZ();

            data.orientationYaw = reader.getGyroX();
            data.orientationRoll = reader.getGyroZ();
            data.orientationPitch = reader.getGyroY();

            return data;
        }

    }

    final public static class TrackPoint {

        @androidx.room.ColumnInfo(name = "lat")
        public double latitude;

        @androidx.room.ColumnInfo(name = "lng")
        public double longitude;

        @androidx.room.ColumnInfo(name = "timestamp")
        public long timestamp;

        @androidx.room.ColumnInfo(name = "accuracy")
        public double accuracy;

        @androidx.room.ColumnInfo(name = "speed")
        public double speed;

        @androidx.room.ColumnInfo(name = "direction")
        public double direction;

        @androidx.room.ColumnInfo(name = "provider")
        public String provider;

        /**
         * Returns null for a null location, so an entity built from one carries a null embedded
         * point.
         */
        public static TrackPoint fromLocation(MvpLocation location) {
            if (location == null) return null;

            TrackPoint point = new TrackPoint();
            point.latitude = location.getLatitude();
            point.longitude = location.getLongitude();
            point.timestamp = location.getTime();
            point.accuracy = location.getAccuracy();
            point.speed = location.getSpeed();
            point.direction = location.getRawBearing();
            point.provider = location.getProvider();

            return point;
        }
    }

    final public static class TrackOrderInfo {

        @androidx.room.ColumnInfo(name = "order_status")
        public final int orderStatus;

        @androidx.room.ColumnInfo(name = "track_id")
        public String trackId;

        TrackOrderInfo(int orderStatus, String trackId) {
            this.orderStatus = orderStatus;
            this.trackId = trackId;
        }

        /**
         * Prefers the active order and falls back to the current order only when no active one
         * exists.
         */
        private static NOrderInfo currentOrderInfo() {
            NOrderInfo order = OrderCache.getInstance().getActiveOrder();
            if (order == null) order = OrderCache.getInstance().getCurrentOrder();

            return order;
        }

        /**
         * With neither order present, the row gets status 0 and a null track id, the same values
         * readOrderStatus in CursorMapper yields when its columns are missing.
         */
        static TrackOrderInfo fromCurrentOrder() {
            String trackId = null;
            int orderStatus = 0;

            NOrderInfo order = currentOrderInfo();
            if (order != null) {
                trackId = order.mOrderId;
                orderStatus = order.mStatus;
            }

            return new TrackOrderInfo(orderStatus, trackId);
        }
    }
}
