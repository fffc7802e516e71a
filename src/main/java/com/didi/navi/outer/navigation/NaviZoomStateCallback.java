package com.didi.navi.outer.navigation;

/**
 * Told when the map zooms to the route or leaves that zoom.
 */
public interface NaviZoomStateCallback {
    /**
     * true when the map has zoomed to the route, false when it leaves that zoom.
     */
    void onZoomStateChanged(boolean isZoomed);
}
