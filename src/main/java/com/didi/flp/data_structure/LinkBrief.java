package com.didi.flp.data_structure;

/**
 * A road-network link near the current position, as handed out by the road tiles
 * (RouteBriefFetcher): id, kind, whether it lies on the planned route and its shape.
 */
public class LinkBrief {
    public long linkId;
    public int kind;
    public boolean isRoutePlan;
    public int geoPreLinkCnt;
    public Point[] geoPreLink;

    public static class Point {
        public double lon;
        public double lat;

        /**
         * The argument order is lon then lat, opposite to GeoPoint2.
         */
        public Point(double lon, double lat) {
            this.lon = lon;
            this.lat = lat;
        }
    }

    public LinkBrief(long linkId, int kind, boolean isRoutePlan, Point[] shape) {
        this.linkId = linkId;
        this.kind = kind;
        this.isRoutePlan = isRoutePlan;
        this.geoPreLink = shape;
        // A null shape stays null with a count of 0, so check geoPreLinkCnt before reading
        // geoPreLink.
        this.geoPreLinkCnt = shape == null ? 0 : shape.length;
    }
}
