/*
 * Stand-in for the map SDK's projection delegate interface (com.didi.map.alpha.maps.internal, not in the first commit).
 */
package com.didi.map.alpha.maps.internal;

import android.graphics.Point;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.VisibleRegion;

public interface IProjectionDelegate {
    LatLng fromScreenLocation(Point point);

    Point toScreenLocation(LatLng latlng);

    VisibleRegion getVisibleRegion();

    double metersPerPixel(double latitude);

    DoublePoint toScreentLocation(GeoPoint point);
}
