package com.didi.nav.sdk.driver.startendcomp;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;

/**
 * The order's start and end markers on the map of a play-order page, with their name bubbles when
 * the page gives them.
 */
public class StartEndMarkerOverlay {

    /** A bubble over a marker (its name); its marker is what the camera frames. */
    public static class Bubble {
        private final Marker marker;

        Bubble(Marker marker) {
            this.marker = marker;
        }

        public Marker getMarker() {
            return marker;
        }
    }

    private final MapView mapView;
    private Marker startMarker;
    private Marker endMarker;
    private Bubble startBubble;
    private Bubble endBubble;

    public StartEndMarkerOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    /** Puts the markers of the config on the map, replacing those shown before. */
    public void setConfig(StartEndConfig config) {
        // Old markers go first, so a null config or a missing map leaves the map with none.
        remove();
        if (config == null || mapView == null || mapView.getMap() == null) {
            return;
        }
        startMarker = add(config.start, config.startIcon);
        endMarker = add(config.end, config.endIcon);
    }

    private Marker add(com.didi.map.outer.model.LatLng position, int icon) {
        if (position == null) {
            return null;
        }
        // Anchor (0.5, 1) puts the icon's bottom centre on the position.
        return mapView.getMap().addMarker(new MarkerOptions(position)
                .icon(BitmapDescriptorFactory.fromResource(icon)).anchor(0.5f, 1f));
    }

    /**
     * Null when the config gave no start, or when no map was there at setConfig.
     */
    public Marker getStartMarker() {
        return startMarker;
    }

    public Marker getEndMarker() {
        return endMarker;
    }

    /** The start's name bubble, or null while the page shows none. */
    public Bubble getStartBubble() {
        return startBubble;
    }

    public Bubble getEndBubble() {
        return endBubble;
    }

    /**
     * The fields are nulled, so a second call does nothing.
     */
    public void remove() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
    }
}
