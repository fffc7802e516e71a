package com.didi.flp.data_structure;

/**
 * Match of a point onto a link: distance to it, the matched segment and the matched position;
 * distance is Float.MAX_VALUE and the rest unset when the link has no shape.
 */
public class RouteMatch {
    public float distance = Float.MAX_VALUE;
    public GeoPoint2 start;
    public GeoPoint2 end;
    /**
     * Float coordinates, about seven significant digits, unlike the double lat and lng of
     * GeoPoint2.
     */
    public float matchLat = -1.0F;
    public float matchLng = -1.0F;
}
