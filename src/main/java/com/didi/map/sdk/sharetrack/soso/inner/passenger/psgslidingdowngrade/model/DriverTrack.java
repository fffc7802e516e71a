package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model;

/**
 * The new track points of one driver. Tracks of the same driver are equal, so a later track
 * replaces the earlier one.
 */
public class DriverTrack {

    /**
     * Only driverId decides equality; points are ignored.
     */
    private final String driverId;
    private final VectorCoordinateList points;

    public DriverTrack(String driverId, VectorCoordinateList points) {
        this.driverId = driverId;
        this.points = points;
    }

    public String getDriverId() {
        return driverId;
    }

    public VectorCoordinateList getPoints() {
        return points;
    }

    @Override
    public boolean equals(Object o) {
        // A track with a null driver id equals no other track.
        return o instanceof DriverTrack && driverId != null && driverId.equals(((DriverTrack) o).driverId);
    }

    @Override
    public int hashCode() {
        // A null driver id hashes to 0.
        return driverId == null ? 0 : driverId.hashCode();
    }
}
