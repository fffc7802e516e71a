package com.didi.map.core.animation;

import com.didi.map.core.point.GeoPoint;

/**
 * Moves an overlay to the end point; the start is the overlay's position when it starts.
 */
public class MapTranslateAnimation extends MapAnimation {

    private final GeoPoint end;
    private GeoPoint start;
    /**
     * One point, overwritten by every apply; a caller holding it sees it move.
     */
    private final GeoPoint current = new GeoPoint();

    public MapTranslateAnimation(GeoPoint end) {
        this.end = end;
    }

    public void setStartPoint(GeoPoint start) {
        this.start = start;
    }

    @Override
    protected void apply(float fraction) {
        // With no start point set, the overlay stays at the end point throughout.
        GeoPoint from = start == null ? end : start;
        // The sum is taken in float and then cut toward zero, so large values move in steps of
        // more than one: near 100000000 the step is 8.
        current.setLatitudeE6((int) (from.getLatitudeE6() + (end.getLatitudeE6() - from.getLatitudeE6()) * fraction));
        current.setLongitudeE6((int) (from.getLongitudeE6() + (end.getLongitudeE6() - from.getLongitudeE6()) * fraction));
    }

    public GeoPoint getCurrent() {
        return current;
    }

    public GeoPoint getEnd() {
        return end;
    }
}
