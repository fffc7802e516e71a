/*
 * Callbacks through which LocationFilter delivers accepted fixes, quality changes, GPS status and
 * availability changes, and a one-time no-valid-location notice.
 */
package com.didi.hawiinav.camera;

import com.didi.map.location.MapEventInfo;

public interface LocationObserver {
    void onLocation(MapEventInfo location);

    void onGpsStatus(int status);

    void onQualityChanged(int quality);

    void onGpsAvailable(boolean available);

    void onNoValidLocation();
}
