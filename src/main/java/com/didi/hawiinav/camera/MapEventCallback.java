package com.didi.hawiinav.camera;

import com.didi.map.location.MapEventInfo;

/**
 * Receives map event information.
 */
public interface MapEventCallback {
    void onMapEvent(MapEventInfo mapEventInfo);
}
