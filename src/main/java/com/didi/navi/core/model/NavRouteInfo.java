package com.didi.navi.core.model;

import com.didi.map.outer.model.LatLng;

/**
 * Where the car is matched on the route: the link (as the engine names it and raw), the route
 * point index and the offset along that shape segment, the matched point, the fix's direction,
 * accuracy, speed and time, its source and the route's id.
 */
public class NavRouteInfo {
    /**
     * Every value is fixed at construction and no argument is checked, so nulls are kept.
     */
    private final String linkId;
    private final String linkIdRaw;
    private final int coorIdx;
    private final int shapeOffset;
    private final LatLng point;
    private final float direction;
    private final float accuracy;
    private final float speed;
    private final long timestamp;
    private final String source;
    private final String routeId;
    /**
     * These are the only mutable fields. Both read 0 until setEtaEda is called.
     */
    private int eta;
    private int eda;

    public NavRouteInfo(String linkId, String linkIdRaw, int coorIdx, int shapeOffset, LatLng point,
                        float direction, float accuracy, float speed, long timestamp, String source,
                        String routeId) {
        this.linkId = linkId;
        this.linkIdRaw = linkIdRaw;
        this.coorIdx = coorIdx;
        this.shapeOffset = shapeOffset;
        this.point = point;
        this.direction = direction;
        this.accuracy = accuracy;
        this.speed = speed;
        this.timestamp = timestamp;
        this.source = source;
        this.routeId = routeId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkIdRaw() {
        return linkIdRaw;
    }

    public int getCoorIdx() {
        return coorIdx;
    }

    public int getShapeOffset() {
        return shapeOffset;
    }

    public LatLng getPoint() {
        return point;
    }

    public float getDirection() {
        return direction;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSource() {
        return source;
    }

    public String getRouteId() {
        return routeId;
    }

    /** -1 when the car could not be matched on the route, 0 when it is. */
    public int getMatchStatus() {
        // Any negative route point index counts as unmatched. Example: coorIdx -1 gives -1, and
        // coorIdx 5 gives 0.
        return coorIdx < 0 ? -1 : 0;
    }

    /** Seconds and metres left to the destination from the matched point. */
    public void setEtaEda(int eta, int eda) {
        this.eta = eta;
        this.eda = eda;
    }

    public int getEta() {
        return eta;
    }

    public int getEda() {
        return eda;
    }
}
