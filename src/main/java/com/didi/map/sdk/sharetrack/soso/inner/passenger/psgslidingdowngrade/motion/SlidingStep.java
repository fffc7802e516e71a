/*
 * Immutable step for the slider: a target coordinate, whether to turn toward it, an angle and a
 * duration in ms.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.VectorCoordinate;

public class SlidingStep {

    private VectorCoordinate point;
    private boolean rotate;
    /**
     * Not read by SlidingControllerImpl, which takes heading from the positions or the coordinate.
     */
    private float bearing;
    /**
     * Total time for the step; when rotation runs first, its time is taken out of this.
     */
    private int duration;

    public SlidingStep(final VectorCoordinate point, boolean needRotate, float angle, int duration) {
        this.point = point;
        this.rotate = needRotate;
        this.bearing = angle;
        this.duration = duration;
    }

    public VectorCoordinate getPoint() {
        return point;
    }

    public boolean shouldRotate() {
        return this.rotate;
    }

    public float getBearing() {
        return bearing;
    }

    public int getDuration() {
        return duration;
    }
}
