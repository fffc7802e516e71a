/*
 * Holds one location sample with motion-sensor readings and is built only through its Builder. The
 * private constructor copies every Builder field, and toBuilder does the reverse copy, so a point
 * is changed by building a new one; every field except trackId is final. Two setters normalize
 * input: a non-positive GPS time becomes the current time, and an empty map extra message becomes
 * "-1". toString gives a compact comma-separated summary.
 */
package com.peltelin.driver.track;

import android.text.TextUtils;

import com.peltelin.driver.sdk.util.TimeUtil;

public final class TrackPoint {

    /**
     * Marker for a missing map extra message: the Builder starts with this value, and
     * setMapExtraMessage falls back to it.
     */
    public static final String DEFAULT_VALUE = "-1";

    /**
     * The only non-final field, so code holding a point can reassign it without rebuilding.
     */
    public long trackId;
    public final String driverId;
    public final String gpsType;
    public final double latitude;
    public final double longitude;
    /**
     * In milliseconds, since toString divides it by 1000 to get seconds. If setGpsTime is never
     * called it stays 0, because only the setter replaces non-positive values.
     */
    public final long gpsTime;
    public final double speed;
    public final double accuracy;
    public final double direction;

    public final float accelX;
    public final float accelY;
    public final float accelZ;

    public final float orientationPitch;
    public final float orientationRoll;
    public final float orientationYaw;

    /**
     * When built through the Builder this is never null or empty: it starts as DEFAULT_VALUE, and
     * the setter replaces empty input.
     */
    public final String mapExtraMessage;

    public final int status;
    public final int uploadFlag;

    /**
     * The array is stored by reference, not copied, so changes to the caller's array show through
     * here and in points made via toBuilder.
     */
    public final byte[] extraBytes;

    /**
     * After this copy, later changes to the Builder do not affect the point, except through the
     * shared extraBytes array.
     */
    private TrackPoint(Builder builder) {
        this.trackId = builder.trackId;
        this.driverId = builder.driverId;
        this.gpsType = builder.gpsType;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.gpsTime = builder.gpsTime;
        this.speed = builder.speed;
        this.accuracy = builder.accuracy;
        this.direction = builder.direction;

        this.accelX = builder.accelX;
        this.accelY = builder.accelY;
        this.accelZ = builder.accelZ;

        this.orientationYaw = builder.orientationYaw;
        this.orientationPitch = builder.orientationPitch;
        this.orientationRoll = builder.orientationRoll;

        this.mapExtraMessage = builder.mapExtraMessage;

        this.status = builder.status;
        this.uploadFlag = builder.uploadFlag;

        this.extraBytes = builder.extraBytes;
    }

    /**
     * Returns a builder pre-filled with this point's values. Setting fields on it and calling
     * build yields a new point and leaves this one as it was, apart from the shared byte array.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        // For example, gpsTime 1500123, latitude 30.5 and longitude 104.1 give a string starting
        // "1500,30.5,104.1,spd=", because integer division drops the milliseconds. driverId,
        // mapExtraMessage, status, uploadFlag and extraBytes are left out.
        StringBuilder sb = new StringBuilder();
        sb.append(gpsTime / 1000).append(',');
        sb.append(latitude).append(',');
        sb.append(longitude);

        sb.append(",spd=");
        sb.append(speed);

        sb.append(",accuracy=");
        sb.append(accuracy);

        sb.append(",loc_type=");
        sb.append(gpsType);

        sb.append(",dir=");
        sb.append(direction);

        sb.append(",");
        // The three acceleration values share one comma-separated slot, written as x|y|z.
        sb.append(accelX).append("|").append(accelY).append("|").append(accelZ);
        sb.append(",");
        // Orientation is written yaw|roll|pitch, which differs from the order in which the fields
        // are declared.
        sb.append(orientationYaw).append("|").append(orientationRoll).append("|").append(orientationPitch);

        return sb.toString();
    }

    /**
     * Mutable, unsynchronized builder. Fields that are never set stay at Java defaults (0, 0.0,
     * null), except mapExtraMessage, which starts at DEFAULT_VALUE.
     */
    public static class Builder {

        private long trackId;
        private String driverId;
        private String gpsType;
        private double latitude;
        private double longitude;
        private long gpsTime;
        private double speed;
        private double accuracy;
        private double direction;

        private float accelX;
        private float accelY;
        private float accelZ;

        private float orientationYaw;
        private float orientationRoll;
        private float orientationPitch;

        private String mapExtraMessage = DEFAULT_VALUE;

        private int status;
        private int uploadFlag;

        private byte[] extraBytes;

        public Builder() {
        }

        /**
         * Copy path used by toBuilder. It takes the stored values directly, so the normalization
         * in setGpsTime and setMapExtraMessage is not applied again.
         */
        private Builder(TrackPoint point) {
            this.trackId = point.trackId;
            this.driverId = point.driverId;
            this.gpsType = point.gpsType;
            this.latitude = point.latitude;
            this.longitude = point.longitude;
            this.gpsTime = point.gpsTime;
            this.speed = point.speed;
            this.accuracy = point.accuracy;
            this.direction = point.direction;

            this.accelX = point.accelX;
            this.accelY = point.accelY;
            this.accelZ = point.accelZ;

            this.orientationYaw = point.orientationYaw;
            this.orientationRoll = point.orientationRoll;
            this.orientationPitch = point.orientationPitch;

            this.mapExtraMessage = point.mapExtraMessage;

            this.status = point.status;
            this.uploadFlag = point.uploadFlag;

            this.extraBytes = point.extraBytes;
        }

        public Builder setTrackId(long trackId) {
            this.trackId = trackId;
            return this;
        }

        public Builder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder setGpsType(String gpsType) {
            this.gpsType = gpsType;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setGpsTime(long gpsTime) {
            // Zero or negative input counts as missing and is replaced with the current time:
            // setGpsTime(0) and setGpsTime(-5) both record TimeUtil.nowMillis(), while 1500123 is
            // kept.
            this.gpsTime = gpsTime <= 0 ? TimeUtil.nowMillis() : gpsTime;
            return this;
        }

        public Builder setSpeed(double speed) {
            this.speed = speed;
            return this;
        }

        public Builder setAccuracy(double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setDirection(double direction) {
            this.direction = direction;
            return this;
        }

        public Builder setAccelX(float accelX) {
            this.accelX = accelX;
            return this;
        }

        public Builder setAccelY(float accelY) {
            this.accelY = accelY;
            return this;
        }

        public Builder setAccelZ(float accelZ) {
            this.accelZ = accelZ;
            return this;
        }

        public Builder setOrientationYaw(float orientationYaw) {
            this.orientationYaw = orientationYaw;
            return this;
        }

        public Builder setOrientationRoll(float orientationRoll) {
            this.orientationRoll = orientationRoll;
            return this;
        }

        public Builder setOrientationPitch(float orientationPitch) {
            this.orientationPitch = orientationPitch;
            return this;
        }

        public Builder setMapExtraMessage(String mapExtraMessage) {
            // TextUtils.isEmpty is true for both null and "", so each becomes "-1". A blank string
            // such as " " is kept as given.
            this.mapExtraMessage = TextUtils.isEmpty(mapExtraMessage) ? DEFAULT_VALUE : mapExtraMessage;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setUploadFlag(int uploadFlag) {
            this.uploadFlag = uploadFlag;
            return this;
        }

        /**
         * Keeps the caller's array itself, so later edits to that array change every point built
         * from it.
         */
        public Builder setExtraBytes(byte[] extraBytes) {
            this.extraBytes = extraBytes;
            return this;
        }

        /**
         * Can be called repeatedly. Each call makes a new point from the current builder values,
         * and all points from one builder share its extraBytes array.
         */
        public TrackPoint build() {
            return new TrackPoint(this);
        }
    }

}
