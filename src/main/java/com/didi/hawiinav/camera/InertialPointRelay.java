/*
 * Forwards each interpolated point, stamped with the current time, to the route provider for
 * matching. If the owning RouteTracker is still active, it then advances that tracker with the
 * match result.
 */
package com.didi.hawiinav.camera;

import com.didi.map.location.MapEventInfo;

class InertialPointRelay implements InertialInterpolator.PointListener {
    final RouteTracker owner;
    final RouteTracker.RouteProvider listener;

    InertialPointRelay(RouteTracker provider, RouteTracker.RouteProvider listener) {
        this.owner = provider;
        this.listener = listener;
    }

    @Override
    public void onPoint(MapEventInfo mapEvent) {
        RouteTracker.RouteProvider listener = this.listener;
        if (listener == null) {
            return;
        }
        mapEvent.timestamp = System.currentTimeMillis();
        // The provider is called even while the tracker is inactive; only the progress update is
        // skipped.
        GeoAttachResult geoAttachResult = listener.provideRoute(mapEvent);
        if (!owner.active) {
            return;
        }
        owner.advanceProgress(geoAttachResult);
    }
}
