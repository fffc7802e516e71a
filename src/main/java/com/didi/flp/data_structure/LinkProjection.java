package com.didi.flp.data_structure;

/**
 * Projection of a GPS point onto a road-network link (see GeoMath.projectToLink).
 */
public class LinkProjection {
    /** distance from the point to the link, metres */
    public float distance;
    /** same distance, under the name the fusion code reads */
    public float minDist;
    /** projected position */
    public double lon;
    public double lat;
    public double projLon;
    public double projLat;
    /** bearing of the link segment at the projection, degrees */
    public float bearing;
    public float direction;
    /** true when the foot of the perpendicular falls inside a segment */
    public boolean onLink;
    public boolean outOfSegment;
    /** length of the link before the projected segment, and offset inside it, metres */
    public float startOffset;
    /**
     * The offset along the whole link is startOffset plus projOffset: 120 m before the segment and
     * 35 m into it gives 155 m.
     */
    public float projOffset;
}
