package com.didi.common.map.model;

public class MapStyleOptions {

    public String style;

    /**
     * The style string is kept as given; null is accepted.
     */
    public MapStyleOptions(String style) {
        this.style = style;
    }

    /** One overlay of a style: an id and the points it covers. */
    public static class Overlay {
        public String id;
        public java.util.List<LatLng> points;
    }
}
