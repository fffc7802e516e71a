package com.didi.map.outer.model;

/**
 * One point of a heat map and its intensity.
 */
public final class HeatDataNode {
    private final LatLng latLng;
    /**
     * Stored as given; no range is enforced here.
     */
    private final double intensity;

    public HeatDataNode(LatLng latLng, double intensity) {
        this.latLng = latLng;
        this.intensity = intensity;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public double getIntensity() {
        return intensity;
    }
}
