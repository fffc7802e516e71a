package com.didi.map.outer.model;

/**
 * The car of the navigation on the map: a marker that follows the car's position and heading.
 * In navi mode 2 the map follows the car; directionFollow turns the map with the car's heading.
 */
public class CarLocator {

    /**
     * Display goes through this marker alone; the locator keeps no position of its own.
     */
    private final Marker marker;
    private boolean directionFollow;
    /**
     * Like directionFollow, it is only stored here and is read elsewhere.
     */
    private int naviMode;

    public CarLocator(Marker marker) {
        this.marker = marker;
    }

    public void setDirectionFollow(boolean follow) {
        directionFollow = follow;
    }

    public boolean isDirectionFollow() {
        return directionFollow;
    }

    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    public void setIcon(BitmapDescriptor icon) {
        marker.setIcon(icon);
    }

    public boolean isVisible() {
        return marker.isVisible();
    }

    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    /** Moves the car to position, heading azimuth degrees. */
    public void updatePosition(LatLng position, float azimuth) {
        // Position is set before rotation.
        marker.setPosition(position);
        marker.setRotation(azimuth);
    }

    /** Puts the car at position at once; animate is how the map shows the jump. */
    public void jumpTo(boolean animate, LatLng position, float azimuth) {
        updatePosition(position, azimuth);
    }
}
