package com.didi.hawaii.mapsdkv2.core.event;

import com.didi.hawaii.mapsdkv2.core.Overlay2;
import com.didi.map.outer.model.LatLng;

/**
 * The events the engine reports about the map: camera, location, render state, clicks, traffic.
 */
public interface MapEventListener {
    void onIdle();

    void onMJOEvent(long eventId, int type);

    /**
     * Longitude comes before latitude here, unlike LatLng.
     */
    void onCameraChange(double longitude, double latitude, float scale, float zoom, float tilt, float bearing);

    void onLocationChanged(LatLng latlng);

    void onCenterChanged(LatLng latlng);

    void onRenderStart();

    void onStable();

    void onRenderFinish();

    void onModeChanged(int level);

    /**
     * The overlay the click landed on.
     */
    void onOverlayClick(Overlay2 overlay);

    void onTrafficEvent(TrafficEvent event);
}
