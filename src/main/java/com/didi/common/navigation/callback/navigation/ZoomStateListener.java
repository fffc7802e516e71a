package com.didi.common.navigation.callback.navigation;

/**
 * Told when the map zooms to the route or leaves that zoom.
 */
public interface ZoomStateListener {
    /**
     * isZoomed is true on zooming to the route and false on leaving that zoom.
     */
    void onZoomStateChanged(boolean isZoomed);
}
