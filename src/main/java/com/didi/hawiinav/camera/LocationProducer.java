/*
 * Source of raw fixes and status for LocationFilter. LocationFilter reads its last location and
 * heading and subscribes itself through the add and remove methods.
 */
package com.didi.hawiinav.camera;

import com.didi.map.location.MapEventInfo;

public interface LocationProducer {
    MapEventInfo getLastLocation();

    double getHeading();

    void addLocationListener(StatusCallback callback);

    void removeLocationListener(StatusCallback callback);

    void addStatusListener(MapEventCallback callback);

    void removeStatusListener(MapEventCallback callback);
}
