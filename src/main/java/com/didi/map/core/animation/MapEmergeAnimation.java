package com.didi.map.core.animation;

import com.didi.map.outer.model.LatLng;

/**
 * Lets an overlay grow out of a centre point.
 */
public class MapEmergeAnimation extends MapAnimation {

    private final LatLng center;
    private float progress;

    public MapEmergeAnimation(LatLng center) {
        // center is kept as given, null included.
        this.center = center;
    }

    @Override
    protected void apply(float fraction) {
        // Progress is the interpolated fraction; it stays 0 until the first update.
        progress = fraction;
    }

    public LatLng getCenter() {
        return center;
    }

    public float getProgress() {
        return progress;
    }
}
