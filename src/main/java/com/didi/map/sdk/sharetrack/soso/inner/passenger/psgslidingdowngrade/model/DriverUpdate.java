package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model;

/**
 * One update of the drivers' positions for the passenger's map: the tracks, how long to take
 * showing them, whether the car turns with its heading, and how to render.
 */
public class DriverUpdate {

    /**
     * Every field is set once. The collection is held as given, so later changes to it still show
     * here.
     */
    private final DriverCollection drivers;
    private final long duration;
    private final boolean rotatable;
    private final RenderStrategy renderStrategy;
    private final long timestamp;

    public DriverUpdate(DriverCollection drivers, long duration, boolean rotatable, RenderStrategy renderStrategy,
                        long timestamp) {
        // A DriverCollection is an ArrayList, so the same driver can appear more than once unless
        // the caller removes repeats.
        this.drivers = drivers;
        this.duration = duration;
        this.rotatable = rotatable;
        this.renderStrategy = renderStrategy;
        this.timestamp = timestamp;
    }

    public DriverCollection getDrivers() {
        return drivers;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isRotatable() {
        return rotatable;
    }

    public RenderStrategy getRenderStrategy() {
        return renderStrategy;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
