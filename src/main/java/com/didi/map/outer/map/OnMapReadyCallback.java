package com.didi.map.outer.map;

/**
 * Callback for code that has to wait until a map is ready.
 */
public interface OnMapReadyCallback {

    void onMapReady(BaseMap map);
}
