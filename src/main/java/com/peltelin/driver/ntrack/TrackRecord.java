/*
 * Plain holder for one track sample: driver id, track id, location and an optional order status.
 * The public constructor leaves orderStatus null. The builder can set all four fields and passes
 * them to the private constructor, leaving any field it was not given null.
 */
package com.peltelin.driver.ntrack;

import com.peltelin.driver.sdk.location.MvpLocation;

public class TrackRecord {
    String driverId;
    String trackId;
    MvpLocation location;

    public TrackRecord(String driverId, String trackId, MvpLocation location) {
        this.driverId = driverId;
        this.trackId = trackId;
        this.location = location;
    }

    private TrackRecord(String driverId, String trackId, MvpLocation location, Integer orderStatus) {
        this.driverId = driverId;
        this.trackId = trackId;
        this.location = location;
        this.orderStatus = orderStatus;
    }

    /**
     * Boxed, so a missing status stays null instead of reading as 0.
     */
    Integer orderStatus;

    public static class TrackRecordBuilder {
        private String driverId;
        private String trackId;
        private MvpLocation location;
        private Integer orderStatus;

        public TrackRecordBuilder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public TrackRecordBuilder setTrackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        public TrackRecordBuilder setLocation(MvpLocation location) {
            this.location = location;
            return this;
        }

        public TrackRecordBuilder setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        public TrackRecord build() {
            return new TrackRecord(driverId, trackId, location, orderStatus);
        }

    }
}
